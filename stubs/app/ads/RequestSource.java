package app.ads;

/** Stand-in for the ads SDK's request source, handed in by the caller. */
public interface RequestSource {
}
