package ads;

/** Stand-in for the ads SDK's page bridge: holds the process-wide callback registry. */
public final class JsBridge {
    public static final CallbackRegistry registry = new CallbackRegistry();
}
