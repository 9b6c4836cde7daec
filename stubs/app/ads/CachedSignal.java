package app.ads;

import android.os.Bundle;

import java.util.concurrent.ScheduledExecutorService;

/** Stand-in for the ads SDK's cached signal: the signals the cache holds. */
public final class CachedSignal extends SignalSource.Collected {
    private final SignalCache cache;

    public CachedSignal(SignalCache cache, ScheduledExecutorService scheduler, TaskExecutor executor) {
        super(8, executor);
        this.cache = cache;
    }

    @Override
    protected void collect(Bundle signals) {
        synchronized (cache) {
            signals.putAll(cache.values);
        }
    }
}
