package app.ads;

import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for the ads SDK's future type: a Guava ListenableFuture. */
public interface AsyncResult extends ListenableFuture<Object> {
}
