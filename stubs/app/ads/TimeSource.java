package app.ads;

/** Stand-in for the ads SDK's clock. */
public class TimeSource {
}
