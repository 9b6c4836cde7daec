package app.ads;

/** Stand-in for the ads SDK's provider of the listener set, through its delegate. */
public final class ListenerSetProvider implements InstanceProvider {
    public final InstanceProvider delegate;

    public ListenerSetProvider(InstanceProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
