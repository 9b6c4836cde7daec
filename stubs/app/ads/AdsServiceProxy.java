package app.ads;

import android.os.IBinder;

/** Stand-in for the ads SDK's proxy to a remote ads service. */
public final class AdsServiceProxy extends BaseBinderProxy implements AdsService {
    public AdsServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.request.IAdsService");
    }
}
