package app.ads;

/** Stand-in for the ads SDK's init tracker, handed in by the caller: told when initialization starts. */
public interface InitTracker {
    void start();
}
