package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's full-screen ad load callback: e(error) on failure, i(ad) on load.
 */
public abstract class AdLoadCallback {
    public abstract void e(LoadAdError loadAdError);

    public abstract void i(Object ad);
}
