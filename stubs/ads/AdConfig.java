package ads;

/** Stand-in for the ads component's configuration. */
public final class AdConfig {
}
