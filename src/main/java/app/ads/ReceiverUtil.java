package app.ads;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public final class ReceiverUtil {
    // Flag 4 registers the receiver as not exported.
    public static Intent registerReceiverNotExported(Context context, IntentFilter intentFilter) {
        // A null receiver registers nothing and returns the current matching sticky intent, or
        // null.
        return context.registerReceiver(null, intentFilter, 4);
    }
}
