package app.ads;

import com.google.common.util.concurrent.Futures;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** Stand-in for the ads SDK's timed signal source: the source's signals, failing after timeoutMillis (0: no limit). */
public final class TimedSignalSource implements SignalSource {
    private final SignalSource source;
    private final long timeoutMillis;
    private final ScheduledExecutorService scheduler;

    public TimedSignalSource(SignalSource source, long timeoutMillis, ScheduledExecutorService scheduler) {
        this.source = source;
        this.timeoutMillis = timeoutMillis;
        this.scheduler = scheduler;
    }

    @Override
    public int getKind() {
        return source.getKind();
    }

    @Override
    public AsyncResult schedule() {
        AsyncResult signals = source.schedule();
        return timeoutMillis > 0 ? new ChainableResult(Futures.withTimeout(signals, timeoutMillis, TimeUnit.MILLISECONDS, scheduler)) : signals;
    }
}
