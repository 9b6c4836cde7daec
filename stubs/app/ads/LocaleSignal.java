package app.ads;

import android.os.Bundle;

import java.util.Locale;

/** Stand-in for the ads SDK's locale signal: the default locale's language tag. */
public final class LocaleSignal extends SignalSource.Collected {
    public LocaleSignal(TaskExecutor executor) {
        super(5, executor);
    }

    @Override
    protected void collect(Bundle signals) {
        signals.putString("locale", Locale.getDefault().toLanguageTag());
    }
}
