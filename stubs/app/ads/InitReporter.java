package app.ads;

/** Stand-in for the ads SDK's init reporter, handed in by the caller: told when initialization begins. */
public interface InitReporter {
    void begin();
}
