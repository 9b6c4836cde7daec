package app.ads;

import android.os.Bundle;
import android.os.SystemClock;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.ScheduledExecutorService;

/** Stand-in for the ads SDK's scheduled signal: the uptime, read on the scheduler. */
public final class ScheduledSignal implements SignalSource {
    private final ScheduledExecutorService scheduler;

    public ScheduledSignal(ScheduledExecutorService scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public int getKind() {
        return 2;
    }

    @Override
    public AsyncResult schedule() {
        return new ChainableResult(MoreExecutors.listeningDecorator(scheduler).submit(() -> {
            Bundle signals = new Bundle();
            signals.putLong("uptime", SystemClock.uptimeMillis());
            return signals;
        }));
    }
}
