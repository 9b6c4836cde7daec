package app.ads;

import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for the ads SDK's transform future: follows the transformed future Guava made. */
public class TransformedResult extends ChainableResult {
    public TransformedResult(ListenableFuture source) {
        super(source);
    }
}
