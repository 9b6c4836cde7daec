package app.ads;

/** Stand-in for the ads SDK's settable future: completed by its owner. */
public final class SettableResult extends BaseAsyncResult {
    @Override
    public boolean set(Object value) {
        return super.set(value);
    }
}
