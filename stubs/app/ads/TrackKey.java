package app.ads;

/** Stand-in for the ads SDK's media track id. */
public final class TrackKey {
}
