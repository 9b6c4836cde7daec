package app.ads;

import com.google.common.util.concurrent.FutureCallback;

/** Stand-in for the ads SDK's init callback: once the settings arrive the SDK is ready and the result true; without them, false. */
public final class InitCallback implements FutureCallback<Object> {
    private final MobileAdsInitializer initializer;

    public InitCallback(MobileAdsInitializer initializer) {
        this.initializer = initializer;
    }

    @Override
    public void onSuccess(Object settings) {
        initializer.putStatus("com.google.android.gms.ads.MobileAds", 0, "", true);
        initializer.resultFuture.set(Boolean.TRUE);
    }

    @Override
    public void onFailure(Throwable error) {
        initializer.resultFuture.set(Boolean.FALSE);
    }
}
