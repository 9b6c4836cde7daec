package app.ads;

/** Stand-in for a media library class whose static D the extractor factory reads. */
public final class ic0 {
    public static int D;
}
