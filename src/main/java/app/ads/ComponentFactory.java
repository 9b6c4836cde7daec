/*
 * Assembles a ComponentBundle from eight injected providers each time create() is called. Most
 * dependencies come from a provider's get(). The context and time source are instead read from
 * fields of the provider's owner or parent, and session info is freshly built. The listener set is
 * wrapped in a new ListenerRegistry before everything is passed, in a fixed order, to the bundle
 * constructor.
 */
package app.ads;

import java.util.Set;

public final class ComponentFactory implements ObjectSupplier {
    public final InstanceProvider contextProvider;
    public final InstanceProvider sessionInfoProvider;
    public final InstanceProvider requestManagerProvider;
    public final InstanceProvider eventDispatcherProvider;
    public final InstanceProvider timeSourceProvider;
    public final InstanceProvider configStoreProvider;
    public final InstanceProvider storageManagerProvider;
    public final InstanceProvider listenerSetProvider;

    @Override
    public final ComponentBundle create() {
        // The provider must really be a ContextProvider, since its owner's field is read directly
        // rather than through get().
        CoreContext context = (CoreContext) ((ContextProvider) contextProvider).owner.context;
        Checks.requirePresent(context);

        // Requires a SessionInfoFactory and calls build(), so each create() call gets its own
        // SessionInfo.
        SessionInfo sessionInfo = ((SessionInfoFactory) sessionInfoProvider).build();

        RequestManager requestManager = (RequestManager) requestManagerProvider.get();

        EventDispatcher eventDispatcher = (EventDispatcher) eventDispatcherProvider.get();

        TimeSource timeSource = ((TimeSourceProvider) timeSourceProvider).parent.timeSource;

        ConfigStore configStore = ((ConfigStoreProvider) configStoreProvider).get();

        StorageManager storageManager = (StorageManager) storageManagerProvider.get();

        // The set comes from the provider's SetFactory delegate and gets a new ListenerRegistry
        // wrapper per call.
        Set set = ((SetFactory) ((ListenerSetProvider) listenerSetProvider).delegate).get();
        ListenerRegistry registry = new ListenerRegistry(set);
        return new ComponentBundle(context, sessionInfo, requestManager, eventDispatcher, timeSource, configStore, storageManager, registry);
    }

    /**
     * Three parameters have narrowed types, which guarantees their later casts. The context and
     * session-info casts depend on what callers pass.
     */
    public ComponentFactory(InstanceProvider contextProvider, InstanceProvider sessionInfoProvider, InstanceProvider requestManagerProvider, InstanceProvider eventDispatcherProvider, TimeSourceProvider timeSourceProvider, ConfigStoreProvider configStoreProvider, InstanceProvider storageManagerProvider, ListenerSetProvider listenerSetProvider) {
        this.contextProvider = contextProvider;
        this.sessionInfoProvider = sessionInfoProvider;
        this.requestManagerProvider = requestManagerProvider;
        this.eventDispatcherProvider = eventDispatcherProvider;
        this.timeSourceProvider = timeSourceProvider;
        this.configStoreProvider = configStoreProvider;
        this.storageManagerProvider = storageManagerProvider;
        this.listenerSetProvider = listenerSetProvider;
    }
}
