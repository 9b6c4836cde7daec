package app.ads;

/** Stand-in for the ads SDK's target source, handed in by the caller. */
public interface TargetSource {
}
