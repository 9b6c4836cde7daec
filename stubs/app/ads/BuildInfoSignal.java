package app.ads;

import android.os.Build;
import android.os.Bundle;

/** Stand-in for the ads SDK's build info signal: the device model and OS level. */
public final class BuildInfoSignal implements SignalSource {
    private final TaskExecutor executor;

    public BuildInfoSignal(TaskExecutor executor) {
        this.executor = executor;
    }

    @Override
    public int getKind() {
        return 1;
    }

    @Override
    public AsyncResult schedule() {
        return executor.submit(() -> {
            Bundle signals = new Bundle();
            signals.putString("model", Build.MODEL);
            signals.putInt("os_level", Build.VERSION.SDK_INT);
            return signals;
        });
    }
}
