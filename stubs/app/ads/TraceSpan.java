package app.ads;

/** Stand-in for the ads SDK's trace span: whether a stage it covers failed. */
public final class TraceSpan {
    public volatile boolean failed;
}
