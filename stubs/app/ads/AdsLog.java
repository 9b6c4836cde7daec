package app.ads;

import android.util.Log;

/** Stand-in for the ads SDK's logger: writes to the Android log. */
public final class AdsLog {
    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
