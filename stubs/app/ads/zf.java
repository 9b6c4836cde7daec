package app.ads;

/** Stand-in for the media library's container extractor. */
public interface zf {
}
