package app.ads;

import android.content.BroadcastReceiver;

/** Stand-in for the ads SDK's broadcast receiver base. */
public abstract class hl extends BroadcastReceiver {
}
