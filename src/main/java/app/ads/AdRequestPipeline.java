/*
 * Runs one ad request through a caller-supplied runner, then the given transform on this
 * pipeline's executor, then a FallbackRequestStep holding the fallback runner. Requests whose id
 * RequestChecks rejects skip the runner and start from a FailedResult with AdRequestError(1).
 */
package app.ads;

import android.content.Context;

import java.util.concurrent.ExecutionException;

public final class AdRequestPipeline {
    public final TaskScheduler executor;
    public final RequestSource requestSource;
    public final SignalStore signalStore;
    public final EventReporter eventReporter;
    public final Context context;
    public final VersionInfo versionInfo;

    public AdRequestPipeline(TaskExecutor executor, RequestSource requestSource, SignalStore signalStore, EventReporter eventReporter, Context context, VersionInfo versionInfo) {
        this.executor = executor;
        this.requestSource = requestSource;
        this.signalStore = signalStore;
        this.eventReporter = eventReporter;
        this.context = context;
        this.versionInfo = versionInfo;
    }

    public final CatchingResult request(AdRequestParcel request, RequestRunner runner, RequestRunner fallbackRunner, AsyncTransform transform) {
        String requestId = request.requestId;
        BaseAsyncResult response;
        if (adsutil.RequestChecks.isRejected(requestId)) {
            response = new FailedResult(new AdRequestError(1));
        } else {
            response = androidx.savedstate.d_2.s(runner.run(request), ExecutionException.class, PipelineFailureHandler.instance, this.executor);
        }
        // The transform is applied first and the AdRequestError step wraps that.
        // FallbackRequestStep receives the same request and transform as the main path.
        return androidx.savedstate.d_2.s(androidx.savedstate.d_2.w(ChainableResult.from(response), transform, this.executor), AdRequestError.class, new FallbackRequestStep(this, fallbackRunner, request, transform), this.executor);
    }
}
