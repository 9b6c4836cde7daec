package app.ads;

import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for the ads SDK's catching future: a transform of its input's failure. */
public final class CatchingResult extends TransformedResult {
    public CatchingResult(ListenableFuture source) {
        super(source);
    }
}
