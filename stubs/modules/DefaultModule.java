package modules;

/** Stand-in for the ads component's default module. */
public final class DefaultModule {
}
