package app.ads;

/** Stand-in for an ads SDK delegate that AdSignals keeps as its default; it holds nothing. */
public final class sv0 {
}
