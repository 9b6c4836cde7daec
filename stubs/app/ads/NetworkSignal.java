package app.ads;

import android.os.Bundle;

/** Stand-in for the ads SDK's network signal: the HTTP user agent. */
public final class NetworkSignal extends SignalSource.Collected {
    public NetworkSignal(TaskExecutor executor) {
        super(6, executor);
    }

    @Override
    protected void collect(Bundle signals) {
        signals.putString("user_agent", System.getProperty("http.agent"));
    }
}
