package scheduledtasks;

import app.ads.MobileAdsInitializer;

/** Stand-in for the ads SDK's scheduled task (kind 5): ends an initialization still running at its timeout. */
public final class DispatchTask implements Runnable {
    private final MobileAdsInitializer initializer;

    public DispatchTask(int kind, MobileAdsInitializer initializer) {
        this.initializer = initializer;
    }

    @Override
    public void run() {
        if (initializer.resultFuture.set(Boolean.FALSE)) {
            initializer.putStatus("com.google.android.gms.ads.MobileAds", 0, "Timeout", false);
        }
    }
}
