package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adconfig.RequestSettings;
import adinit.InitListener;
import adsruntime.AdsRuntime;

/**
 * Stand-in for the ads SDK's entry point: a(context, listener) initialises it with the request
 * settings stored in the runtime and reports completion on the main looper; nothing is fetched.
 */
public final class MobileAds {
    public static RequestSettings settings;
    public static boolean initialized;

    public static void a(Context context, final InitListener listener) {
        AdsRuntime runtime = AdsRuntime.getInstance();
        synchronized (runtime.lock) {
            settings = runtime.settings;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                initialized = true;
                listener.onInitialized();
            }
        });
    }
}
