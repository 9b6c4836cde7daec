package app.ads;

/** Stand-in for the ads SDK's pipeline failure handler: unwraps as ServiceFailureHandler does. */
public final class PipelineFailureHandler {
    public static final AsyncTransform instance = ServiceFailureHandler.instance;
}
