package app.ads;

/** Stand-in for the ads SDK's provider of a config store: a new one each call. */
public final class ConfigStoreProvider implements InstanceProvider {
    @Override
    public ConfigStore get() {
        return new ConfigStore();
    }
}
