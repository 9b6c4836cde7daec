package app.ads;

import android.os.Bundle;

/** Stand-in for the ads SDK's network signal: the HTTP user agent. */
public final class NetworkSignal implements SignalSource {
    private final TaskExecutor executor;

    public NetworkSignal(TaskExecutor executor) {
        this.executor = executor;
    }

    @Override
    public int getKind() {
        return 6;
    }

    @Override
    public AsyncResult schedule() {
        return executor.submit(() -> {
            Bundle signals = new Bundle();
            signals.putString("user_agent", System.getProperty("http.agent"));
            return signals;
        });
    }
}
