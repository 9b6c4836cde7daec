package app.ads;

import android.os.Bundle;

import java.util.concurrent.ScheduledExecutorService;

/** Stand-in for the ads SDK's cache refresh: notes this request's time in the cache and signals the previous one. */
public final class CachedSignalRefresh extends SignalSource.Collected {
    private final SignalCache cache;

    public CachedSignalRefresh(SignalCache cache, ScheduledExecutorService scheduler, TaskExecutor executor) {
        super(9, executor);
        this.cache = cache;
    }

    @Override
    protected void collect(Bundle signals) {
        synchronized (cache) {
            signals.putLong("previous_request", cache.values.getLong("last_request"));
            cache.values.putLong("last_request", System.currentTimeMillis());
        }
    }
}
