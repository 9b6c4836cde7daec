package ads;

/** Stand-in for the ads request's runtime version. */
public final class RuntimeVersion {
}
