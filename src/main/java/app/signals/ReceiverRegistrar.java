/*
 * Registers an hl receiver for the filter, always passing 4 as the flags.
 */
package app.signals;

import android.content.Context;
import android.content.IntentFilter;

import app.ads.hl;

public final class ReceiverRegistrar {
    public static void registerReceiver(Context context, hl receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, 4);
    }
}
