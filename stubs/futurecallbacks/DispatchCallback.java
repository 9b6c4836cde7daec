package futurecallbacks;

import app.ads.AdRequestHandler;

import com.google.common.util.concurrent.FutureCallback;

/** Stand-in for the ads SDK's future callback (kind 3): tells the handler's monitor how the request ended. */
public final class DispatchCallback implements FutureCallback<Object> {
    private final AdRequestHandler handler;

    public DispatchCallback(int kind, AdRequestHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onSuccess(Object response) {
        handler.monitor.onOutcome(response, null);
    }

    @Override
    public void onFailure(Throwable error) {
        handler.monitor.onOutcome(null, error);
    }
}
