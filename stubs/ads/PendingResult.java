package ads;

import com.google.common.util.concurrent.AbstractFuture;

/** Stand-in for the ads SDK's pending page result: a future the page's answer or a failure completes. */
public final class PendingResult extends AbstractFuture<Object> {
    public void fail(Exception error) {
        setException(error);
    }
}
