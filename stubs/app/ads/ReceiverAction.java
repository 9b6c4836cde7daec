package app.ads;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;

import java.util.concurrent.Callable;

/** Stand-in for the ads SDK's receiver action: the battery level and plug state, from the sticky battery broadcast. */
public final class ReceiverAction implements Callable<Bundle> {
    private final ReceiverJob job;

    public ReceiverAction(ReceiverJob job, int kind) {
        this.job = job;
    }

    @Override
    public Bundle call() {
        Intent battery = ReceiverUtil.registerReceiverNotExported(job.context, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        Bundle signals = new Bundle();
        if (battery != null) {
            signals.putInt("battery_level", battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1));
            signals.putInt("battery_plugged", battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0));
        }
        return signals;
    }
}
