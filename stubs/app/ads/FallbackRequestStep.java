package app.ads;

/** Stand-in for the ads SDK's fallback step: runs the request with the fallback runner and the same transform. */
public final class FallbackRequestStep implements AsyncTransform {
    private final AdRequestPipeline pipeline;
    private final RequestRunner runner;
    private final AdRequestParcel request;
    private final AsyncTransform transform;

    public FallbackRequestStep(AdRequestPipeline pipeline, RequestRunner runner, AdRequestParcel request, AsyncTransform transform) {
        this.pipeline = pipeline;
        this.runner = runner;
        this.request = request;
        this.transform = transform;
    }

    @Override
    public AsyncResult execute(Object error) {
        return androidx.savedstate.d_2.w(runner.run(request), transform, pipeline.executor);
    }
}
