package ads;

/** Stand-in for the ads component's module. */
public final class AdModule {
}
