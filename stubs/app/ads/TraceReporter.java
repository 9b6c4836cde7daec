package app.ads;

/** Stand-in for the ads SDK's trace reporter, handed in by the caller: receives finished spans. */
public interface TraceReporter {
    void report(TraceSpan span);
}
