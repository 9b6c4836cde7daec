package app.ads;

/** Stand-in for an ads SDK callback that is handed each finished ad view. */
public interface r40 {
    void e(Object obj);
}
