/*
 * Connects to a remote ads service through RemoteServiceClient. It names the service by its
 * descriptor and start-action strings and turns the returned binder into an AdsService.
 */
package app.ads;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.util.VisibleForTesting;

public final class AdsServiceClient extends remoteclient.RemoteServiceClient {
    public AdsServiceClient(Context context, Looper looper, ConnectionListener connectionCallback, ConnectionListener failureCallback) {
        // The application context is preferred so the client does not keep the caller's context;
        // the given context is used when getApplicationContext returns null.
        super(context.getApplicationContext() != null ? context.getApplicationContext() : context, looper, 8, connectionCallback, failureCallback);
    }

    @Override
    @VisibleForTesting
    public final String getServiceDescriptor() {
        return "com.google.android.gms.ads.internal.request.IAdsService";
    }

    @Override
    @VisibleForTesting
    public final String getStartServiceAction() {
        return "com.google.android.gms.ads.service.ADS";
    }

    @Override
    @VisibleForTesting
    public final IInterface asInterface(IBinder binder) {
        AdsService service;
        if (binder == null) {
            service = null;
        } else {
            // queryLocalInterface returns the in-process implementation when the binder lives in
            // this process; otherwise calls go through AdsServiceProxy. The descriptor here must
            // equal getServiceDescriptor's.
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.request.IAdsService");
            if (localInterface instanceof AdsService) {
                service = (AdsService) localInterface;
            } else {
                service = new AdsServiceProxy(binder);
            }
        }
        return service;
    }
}
