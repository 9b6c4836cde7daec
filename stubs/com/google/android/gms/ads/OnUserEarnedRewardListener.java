package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's reward listener: d() when the user has earned the reward.
 */
public interface OnUserEarnedRewardListener {
    void d();
}
