package app.ads;

import android.os.Bundle;

import java.util.Locale;

/** Stand-in for the ads SDK's locale signal: the default locale's language tag. */
public final class LocaleSignal implements SignalSource {
    private final TaskExecutor executor;

    public LocaleSignal(TaskExecutor executor) {
        this.executor = executor;
    }

    @Override
    public int getKind() {
        return 5;
    }

    @Override
    public AsyncResult schedule() {
        return executor.submit(() -> {
            Bundle signals = new Bundle();
            signals.putString("locale", Locale.getDefault().toLanguageTag());
            return signals;
        });
    }
}
