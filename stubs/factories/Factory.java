package factories;

/** Stand-in for the injection library's factory: a provider that builds what it hands out. */
public interface Factory extends inject.Provider {
}
