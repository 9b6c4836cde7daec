/*
 * Holds three untyped references whose roles depend on which constructor built the instance. The
 * adapter constructor suits onResponse, which sends the error report to the AdapterCallback and
 * only logs a RemoteException. The target constructor suits applyTo, which hands the ResultPayload
 * to the given target. Each method's casts assume the matching constructor.
 */
package app.ads;

import android.os.RemoteException;

public final class RemoteCallbackHandler implements responselisteners.ResponseListener, TargetAction {
    public final Object service;
    public final Object callback;
    public final Object listener;

    public RemoteCallbackHandler(TargetSource source, ResultPayload payload, TargetContext targetContext) {
        this.service = source;
        this.callback = payload;
        this.listener = targetContext;
    }

    public RemoteCallbackHandler(AdapterWrapper wrapper, AdapterCallback adapterCallback, AdapterBinding binding) {
        this.listener = wrapper;
        this.service = adapterCallback;
        this.callback = binding;
    }

    @Override
    public final void onResponse(adresults.ErrorInfo error) {
        try {
            ((AdapterCallback) this.service).onFailure(error.toReport());
        } catch (RemoteException e) {
            AdsLog.error("", e);
        }
    }

    @Override
    public final void applyTo(Object target) {
        ((ResultTarget) target).accept((ResultPayload) this.callback);
    }
}
