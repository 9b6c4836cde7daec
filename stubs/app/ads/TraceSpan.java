package app.ads;

/** Stand-in for the ads SDK's trace span: its kind, and whether a stage it covers failed. */
public final class TraceSpan {
    public final int kind;
    public volatile boolean failed;

    public TraceSpan(int kind) {
        this.kind = kind;
    }
}
