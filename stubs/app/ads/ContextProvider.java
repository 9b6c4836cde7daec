package app.ads;

/** Stand-in for the ads SDK's provider of its owner's context. */
public final class ContextProvider implements InstanceProvider {
    public final ServiceHost owner;

    public ContextProvider(ServiceHost owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        return owner.context;
    }
}
