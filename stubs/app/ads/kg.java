package app.ads;

/** Stand-in for one of the media library's extractors. */
public final class kg implements zf {
}
