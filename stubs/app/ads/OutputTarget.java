package app.ads;

/** Stand-in for the ads SDK's media output of parsed tracks. */
public interface OutputTarget {
}
