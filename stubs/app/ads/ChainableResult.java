package app.ads;

import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for the ads SDK's chainable future: it follows the future it is made from. */
public class ChainableResult extends BaseAsyncResult {
    public ChainableResult(ListenableFuture source) {
        setFuture(source);
    }

    public static ChainableResult from(ListenableFuture source) {
        return source instanceof ChainableResult ? (ChainableResult) source : new ChainableResult(source);
    }
}
