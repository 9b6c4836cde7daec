package app.ads;

/** Stand-in for the ads SDK's provider of its parent's clock. */
public final class TimeSourceProvider implements InstanceProvider {
    public final ServiceHost parent;

    public TimeSourceProvider(ServiceHost parent) {
        this.parent = parent;
    }

    @Override
    public Object get() {
        return parent.timeSource;
    }
}
