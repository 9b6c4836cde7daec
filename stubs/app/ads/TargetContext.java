package app.ads;

/** Stand-in for the ads SDK's target context, handed in by the caller. */
public interface TargetContext {
}
