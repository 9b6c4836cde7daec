package k;

/** Stand-in for a library string helper: a(x, y) joins the two strings. */
public final class b_2 {
    public static String a(String first, String second) {
        return first + second;
    }
}
