package app.ads;

/** Stand-in for the ads SDK's options value that AdSignals keeps as its default; it holds nothing. */
public final class op1 {
    public op1(int value) {
    }
}
