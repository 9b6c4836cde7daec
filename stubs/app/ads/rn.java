package app.ads;

import android.content.Context;

/** Stand-in for the ads SDK's signals connection state: its client (a) and lock (c). */
public final class rn {
    public final Object c = new Object();
    public hn a;

    public rn(Context context) {
    }
}
