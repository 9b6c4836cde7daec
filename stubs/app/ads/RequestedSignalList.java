package app.ads;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the ads SDK's requested-signals signal: the names of the signals the request asked for. */
public final class RequestedSignalList implements SignalSource {
    private final TaskExecutor executor;
    private final List requestedSignals;

    public RequestedSignalList(TaskExecutor executor, List requestedSignals) {
        this.executor = executor;
        this.requestedSignals = requestedSignals;
    }

    @Override
    public int getKind() {
        return 7;
    }

    @Override
    public AsyncResult schedule() {
        return executor.submit(() -> {
            Bundle signals = new Bundle();
            signals.putStringArrayList("requested_signals", new ArrayList<String>(requestedSignals));
            return signals;
        });
    }
}
