package app.ads;

/** Stand-in for the ads SDK's media read position holder. */
public final class SeekTarget {
    public long position;
}
