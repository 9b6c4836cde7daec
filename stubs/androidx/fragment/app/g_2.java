package androidx.fragment.app;

/**
 * Stand-in for the ads SDK's full-screen content callback (and the base MainThread extends):
 * a() when the content is dismissed, h() when it fails to show, j() when it is shown.
 */
public class g_2 {
    public void a() {
    }

    public void h() {
    }

    public void j() {
    }
}
