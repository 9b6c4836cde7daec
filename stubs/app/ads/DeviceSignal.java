package app.ads;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

/** Stand-in for the ads SDK's device signal: the screen size and density. */
public final class DeviceSignal extends SignalSource.Collected {
    public DeviceSignal(TaskExecutor executor) {
        super(4, executor);
    }

    @Override
    protected void collect(Bundle signals) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        signals.putInt("screen_width", metrics.widthPixels);
        signals.putInt("screen_height", metrics.heightPixels);
        signals.putFloat("density", metrics.density);
    }
}
