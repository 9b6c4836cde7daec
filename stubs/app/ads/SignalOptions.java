package app.ads;

/** Stand-in for the ads SDK's signal options: none are set. */
public final class SignalOptions {
}
