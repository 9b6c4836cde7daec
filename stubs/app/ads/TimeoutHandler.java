package app.ads;

/** Stand-in for the ads SDK's timeout handler: a timed-out request fails with error code 2. */
public final class TimeoutHandler implements AsyncTransform {
    public static final TimeoutHandler instance = new TimeoutHandler();

    @Override
    public AsyncResult execute(Object timeout) {
        return new FailedResult(new AdRequestError(2));
    }
}
