package app.ads;

/** Stand-in for the ads SDK's feature flags: each flag with its default value. */
public enum Flags {
    requestTimeoutEnabled(false),
    requestTimeoutSeconds(60),
    signalTimeout(1000L),
    adapterInitMinVersion(0),
    adapterInitTimeoutSeconds(30L);

    public final Object defaultValue;

    Flags(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
