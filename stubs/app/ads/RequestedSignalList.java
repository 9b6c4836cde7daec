package app.ads;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the ads SDK's requested-signals signal: the names of the signals the request asked for. */
public final class RequestedSignalList extends SignalSource.Collected {
    private final List requestedSignals;

    public RequestedSignalList(TaskExecutor executor, List requestedSignals) {
        super(7, executor);
        this.requestedSignals = requestedSignals;
    }

    @Override
    protected void collect(Bundle signals) {
        signals.putStringArrayList("requested_signals", new ArrayList<String>(requestedSignals));
    }
}
