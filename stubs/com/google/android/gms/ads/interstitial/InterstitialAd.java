package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.g_2;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;

/**
 * Stand-in for the ads SDK's interstitial ad. Nothing is fetched: a load succeeds on the main
 * looper, and showing reports the ad shown, then dismissed, to its content callback.
 */
public class InterstitialAd {
    public g_2 contentCallback;

    public static void b(Context context, String adUnitId, AdRequest request, AdLoadCallback callback) {
        deliver(new InterstitialAd(), callback);
    }

    protected static void deliver(final InterstitialAd ad, final AdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.i(ad);
            }
        });
    }

    public void c(g_2 callback) {
        contentCallback = callback;
    }

    public void d(Activity activity) {
        if (contentCallback != null) {
            contentCallback.j();
            contentCallback.a();
        }
    }
}
