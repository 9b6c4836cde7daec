package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Stand-in for the ads SDK's rewarded ad: loaded like the interstitial; showing grants the reward,
 * then reports the ad dismissed.
 */
public class RewardedAd extends InterstitialAd {
    public static void b(Context context, String adUnitId, AdRequest request, AdLoadCallback callback) {
        deliver(new RewardedAd(), callback);
    }

    public void d(Activity activity, OnUserEarnedRewardListener rewardListener) {
        rewardListener.d();
        d(activity);
    }
}
