package app.ads;

/** Stand-in for the ads SDK's media seek source: maps a time to a byte offset. */
public interface OffsetSource {
    boolean isSeekable();

    long getTotalDuration();

    long valueAt(long time);
}
