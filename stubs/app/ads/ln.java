package app.ads;

import com.google.common.util.concurrent.AbstractFuture;

/** Stand-in for the ads SDK's signals result: completed by the connection's callbacks. */
public final class ln extends AbstractFuture<in> {
    public ln(rn state) {
    }

    @Override
    public boolean set(in value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
