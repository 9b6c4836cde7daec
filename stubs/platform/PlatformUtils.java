package platform;

/** Stand-in for the ads SDK's platform helpers. */
public final class PlatformUtils {
}
