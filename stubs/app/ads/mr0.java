package app.ads;

/** Stand-in for the media library's extractor factory. */
public interface mr0 {
    zf[] a();
}
