package app.ads;

import com.google.common.util.concurrent.AbstractFuture;

/** Stand-in for the ads SDK's base future: Guava's AbstractFuture. */
public abstract class BaseAsyncResult extends AbstractFuture<Object> implements AsyncResult {
}
