package app.ads;

/** Stand-in for the ads SDK's assembled component: the parts ComponentFactory gathers. */
public final class ComponentBundle {
    public final CoreContext context;
    public final RequestManager requestManager;
    public final EventDispatcher eventDispatcher;
    public final TimeSource timeSource;
    public final StorageManager storageManager;
    public final ListenerRegistry registry;

    public ComponentBundle(CoreContext context, SessionInfo sessionInfo, RequestManager requestManager, EventDispatcher eventDispatcher, TimeSource timeSource, ConfigStore configStore, StorageManager storageManager, ListenerRegistry registry) {
        this.context = context;
        this.requestManager = requestManager;
        this.eventDispatcher = eventDispatcher;
        this.timeSource = timeSource;
        this.storageManager = storageManager;
        this.registry = registry;
    }
}
