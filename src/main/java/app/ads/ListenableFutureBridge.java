/*
 * Overrides setResult and setFailure to delegate unchanged to BaseResultFuture, so outside code
 * can complete it.
 */
package app.ads;

public final class ListenableFutureBridge extends BaseResultFuture {
    @Override
    public final boolean setResult(Object value) {
        return super.setResult(value);
    }

    @Override
    public final boolean setFailure(Throwable failure) {
        return super.setFailure(failure);
    }
}
