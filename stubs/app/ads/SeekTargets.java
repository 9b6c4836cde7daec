package app.ads;

/** Stand-in for the ads SDK's seek points of a media position. */
public final class SeekTargets {
}
