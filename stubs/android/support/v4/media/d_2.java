package android.support.v4.media;

/** Stand-in for a library string helper: a(s) starts a StringBuilder with s. */
public final class d_2 {
    public static StringBuilder a(String str) {
        return new StringBuilder(str);
    }
}
