package app.ads;

/** Stand-in for the ads SDK's service failure handler: an ExecutionException fails with its cause. */
public final class ServiceFailureHandler implements AsyncTransform {
    public static final ServiceFailureHandler instance = new ServiceFailureHandler();

    @Override
    public AsyncResult execute(Object error) {
        return new FailedResult(((Throwable) error).getCause());
    }
}
