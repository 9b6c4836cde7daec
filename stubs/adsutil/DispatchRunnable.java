package adsutil;

import app.ads.MobileAdsInitializer;

/** Stand-in for the ads SDK's runnable (kind 2): marks initialization completed once its result is set. */
public final class DispatchRunnable implements Runnable {
    private final MobileAdsInitializer initializer;

    public DispatchRunnable(int kind, MobileAdsInitializer initializer) {
        this.initializer = initializer;
    }

    @Override
    public void run() {
        initializer.completed = true;
    }
}
