package app.ads;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

/** Stand-in for the ads SDK's device signal: the screen size and density. */
public final class DeviceSignal implements SignalSource {
    private final TaskExecutor executor;

    public DeviceSignal(TaskExecutor executor) {
        this.executor = executor;
    }

    @Override
    public int getKind() {
        return 4;
    }

    @Override
    public AsyncResult schedule() {
        return executor.submit(() -> {
            DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
            Bundle signals = new Bundle();
            signals.putInt("screen_width", metrics.widthPixels);
            signals.putInt("screen_height", metrics.heightPixels);
            signals.putFloat("density", metrics.density);
            return signals;
        });
    }
}
