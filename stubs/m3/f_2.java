package m3;

import android.os.Build;

/** Stand-in for the platform-version helper: a() is true from API 26, which has instant apps. */
public final class f_2 {
    public static boolean a() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
