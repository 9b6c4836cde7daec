package app.ads;

import android.os.Bundle;

import java.util.concurrent.ScheduledExecutorService;

/** Stand-in for the ads SDK's cache refresh: notes this request's time in the cache and signals the previous one. */
public final class CachedSignalRefresh implements SignalSource {
    private final SignalCache cache;
    private final TaskExecutor executor;

    public CachedSignalRefresh(SignalCache cache, ScheduledExecutorService scheduler, TaskExecutor executor) {
        this.cache = cache;
        this.executor = executor;
    }

    @Override
    public int getKind() {
        return 9;
    }

    @Override
    public AsyncResult schedule() {
        return executor.submit(() -> {
            Bundle signals = new Bundle();
            synchronized (cache) {
                signals.putLong("previous_request", cache.values.getLong("last_request"));
                cache.values.putLong("last_request", System.currentTimeMillis());
            }
            return signals;
        });
    }
}
