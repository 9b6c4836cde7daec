package app.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ads SDK's client of its signals service (not rebuilt): n() connects on the
 * looper and calls back, or reports the failure when the looper has quit.
 */
public final class hn {
    public final Handler handler;
    public final pn callbacks;
    public final qn failureListener;

    public hn(Context context, Looper looper, pn callbacks, qn failureListener) {
        this.handler = new Handler(looper);
        this.callbacks = callbacks;
        this.failureListener = failureListener;
    }

    public void n() {
        if (!handler.post(callbacks)) {
            failureListener.a(new IllegalStateException("Looper has quit"));
        }
    }
}
