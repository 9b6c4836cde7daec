package app.ads;

/** Stand-in for the ads SDK's component that holds the context and clock others are built on. */
public final class ServiceHost {
    public final Object context;
    public final TimeSource timeSource;

    public ServiceHost(Object context, TimeSource timeSource) {
        this.context = context;
        this.timeSource = timeSource;
    }
}
