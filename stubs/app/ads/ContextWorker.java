package app.ads;

import android.content.Context;

/** Stand-in for the ads SDK's worker bound to a context. */
public final class ContextWorker {
    public final Context context;

    public ContextWorker(Context context) {
        this.context = context;
    }
}
