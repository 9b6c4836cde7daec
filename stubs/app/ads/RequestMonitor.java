package app.ads;

/** Stand-in for the ads SDK's request monitor, handed in by the caller: told how each request ended. */
public interface RequestMonitor {
    /** response is null when the request failed with error. */
    void onOutcome(Object response, Throwable error);
}
