package s2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.g_2;

import i2.e_2;

/**
 * Stand-in for the ads SDK's interstitial ad. Nothing is fetched: a load succeeds on the main
 * looper, and showing reports the ad shown, then dismissed, to its content callback.
 */
public class a_2 {
    public g_2 contentCallback;

    public static void b(Context context, String adUnitId, e_2 request, b_2 callback) {
        deliver(new a_2(), callback);
    }

    protected static void deliver(final a_2 ad, final b_2 callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.i(ad);
            }
        });
    }

    public void c(g_2 callback) {
        contentCallback = callback;
    }

    public void d(Activity activity) {
        if (contentCallback != null) {
            contentCallback.j();
            contentCallback.a();
        }
    }
}
