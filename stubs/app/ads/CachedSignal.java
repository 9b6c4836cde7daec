package app.ads;

import android.os.Bundle;

import java.util.concurrent.ScheduledExecutorService;

/** Stand-in for the ads SDK's cached signal: the signals the cache holds. */
public final class CachedSignal implements SignalSource {
    private final SignalCache cache;
    private final TaskExecutor executor;

    public CachedSignal(SignalCache cache, ScheduledExecutorService scheduler, TaskExecutor executor) {
        this.cache = cache;
        this.executor = executor;
    }

    @Override
    public int getKind() {
        return 8;
    }

    @Override
    public AsyncResult schedule() {
        return executor.submit(() -> {
            synchronized (cache) {
                return new Bundle(cache.values);
            }
        });
    }
}
