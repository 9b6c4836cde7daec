package app.ads;

/** Stand-in for the ads SDK's media timestamp corrector. */
public final class TimestampCorrector {
}
