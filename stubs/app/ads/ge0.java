package app.ads;

/** Stand-in for the ads SDK's ad view, which is destroyed when done. */
public interface ge0 {
    void destroy();
}
