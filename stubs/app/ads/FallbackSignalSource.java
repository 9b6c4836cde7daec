package app.ads;

/** Stand-in for the ads SDK's fallback signal source: the default its signal carries. */
public final class FallbackSignalSource {
    public final Object defaultValue;

    public FallbackSignalSource(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
