package app.ads;

/** Stand-in for the ads SDK's failed future: fails at once with the given error. */
public final class FailedResult extends BaseAsyncResult {
    public FailedResult(Throwable error) {
        setException(error);
    }
}
