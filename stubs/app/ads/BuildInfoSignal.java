package app.ads;

import android.os.Build;
import android.os.Bundle;

/** Stand-in for the ads SDK's build info signal: the device model and OS level. */
public final class BuildInfoSignal extends SignalSource.Collected {
    public BuildInfoSignal(TaskExecutor executor) {
        super(1, executor);
    }

    @Override
    protected void collect(Bundle signals) {
        signals.putString("model", Build.MODEL);
        signals.putInt("os_level", Build.VERSION.SDK_INT);
    }
}
