/*
 * Serves an ad request through a chain of asynchronous stages and returns the last result of that
 * chain. A request whose id RequestChecks rejects starts from a FailedResult carrying
 * AdRequestError(1). Any other request is submitted as a RequestTask to the AdRequestService's
 * client. Either start then gets, in this order, the AdRequestError fallback, a trace span, the
 * ResponseStep on this handler's executor, an optional timeout step and a DispatchCallback on the
 * callback executor.
 */
package app.ads;

import android.content.Context;
import android.os.Binder;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.regex.Pattern;

public final class AdRequestHandler implements AdRequester {
    /**
     * Group 1 captures everything after the fixed prefix, so "Received error HTTP response code:
     * 503" yields "503".
     */
    public static final Pattern httpErrorPattern = Pattern.compile("Received error HTTP response code: (.*)");
    public final ScheduledExecutorService scheduler;
    public final TraceReporter traceReporter;
    public final RequestCoordinator coordinator;
    public final RequestMonitor monitor;
    public final Context context;
    public final AdRequestService requestService;
    public final TaskScheduler executor;

    public AdRequestHandler(Context context, RequestCoordinator coordinator, AdRequestService requestService, TaskExecutor executor, ScheduledExecutorService scheduler, RequestMonitor monitor, TraceReporter traceReporter) {
        this.context = context;
        this.coordinator = coordinator;
        this.requestService = requestService;
        this.executor = executor;
        this.scheduler = scheduler;
        this.monitor = monitor;
        this.traceReporter = traceReporter;
    }

    @Override
    public final AsyncResult requestAd(AdRequestParcel request) {
        AdRequestService service = this.requestService;
        BaseAsyncResult response;
        // Rejected requests fail at once without reaching the service.
        if (adsutil.RequestChecks.isRejected(request.requestId)) {
            response = new FailedResult(new AdRequestError(1));
        } else {
            // ExecutionException from the submitted task is paired with ServiceFailureHandler on
            // the service's own executor.
            response = androidx.savedstate.d_2.s(service.serviceClient.submit(new RequestTask(1, service, request)), ExecutionException.class, ServiceFailureHandler.instance, service.executor);
        }
        // Binder.getCallingUid is read here, on the calling thread, because it reports the
        // caller's uid only while an incoming binder call is being handled on that thread.
        CatchingResult withFallback = androidx.savedstate.d_2.s(response, AdRequestError.class, new RemoteRequestFallback(service, request, Binder.getCallingUid()), service.executor);
        TraceSpan span = androidx.savedstate.d_2.c(this.context, 11);
        Traces.attach(withFallback, span);
        TransformedResult result = androidx.savedstate.d_2.w(withFallback, new ResponseStep(0, this), this.executor);
        // The timeout step is added only when requestTimeoutEnabled is true. A
        // requestTimeoutSeconds value of 5 is passed as 5 with TimeUnit.SECONDS, and
        // TimeoutException is paired with TimeoutHandler.
        if (((Boolean) adsconfig.ClientConfig.instance.flags.get(Flags.requestTimeoutEnabled)).booleanValue()) {
            result = androidx.savedstate.d_2.s(androidx.savedstate.d_2.x(result, ((Integer) adsconfig.ClientConfig.instance.flags.get(Flags.requestTimeoutSeconds)).intValue(), TimeUnit.SECONDS, this.scheduler), TimeoutException.class, TimeoutHandler.instance, AdExecutors.callbackExecutor);
        }
        Traces.finish(result, this.traceReporter, span, false);
        androidx.savedstate.d_2.A(result, new futurecallbacks.DispatchCallback(3, this), AdExecutors.callbackExecutor);
        return result;
    }
}
