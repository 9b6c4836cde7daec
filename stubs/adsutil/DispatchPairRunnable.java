package adsutil;

import adsruntime.AdsRuntime;
import app.ads.MobileAdsInitializer;
import app.ads.SettableResult;

/** Stand-in for the ads SDK's runnable (kind 3): completes the result with the loaded settings. */
public final class DispatchPairRunnable implements Runnable {
    private final SettableResult result;

    public DispatchPairRunnable(int kind, MobileAdsInitializer initializer, SettableResult result) {
        this.result = result;
    }

    @Override
    public void run() {
        result.set(AdsRuntime.instance.appSettings.get().current().content);
    }
}
