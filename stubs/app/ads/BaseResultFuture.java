package app.ads;

import com.google.common.util.concurrent.AbstractFuture;

/** Stand-in for the ads SDK's base future: a Guava AbstractFuture that subclasses complete. */
public abstract class BaseResultFuture extends AbstractFuture<Object> {
    protected boolean setResult(Object value) {
        return set(value);
    }

    protected boolean setFailure(Throwable failure) {
        return setException(failure);
    }
}
