package app.ads;

import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.ScheduledExecutorService;

/** Stand-in for the ads SDK's context signal: the app's package and the SDK version; extras and details when asked for. */
public final class ContextSignal extends SignalSource.Collected {
    private final Context context;
    private final int version;
    private final boolean collectExtras;
    private final boolean collectDetails;

    public ContextSignal(SignalOptions options, Context context, ScheduledExecutorService scheduler, TaskExecutor executor, int version, boolean collectExtras, boolean collectDetails) {
        super(3, executor);
        this.context = context;
        this.version = version;
        this.collectExtras = collectExtras;
        this.collectDetails = collectDetails;
    }

    @Override
    protected void collect(Bundle signals) {
        signals.putString("package", context.getPackageName());
        signals.putInt("sdk_version", version);
        if (collectExtras) {
            signals.putInt("target_sdk", context.getApplicationInfo().targetSdkVersion);
        }
        if (collectDetails) {
            signals.putString("data_dir", context.getApplicationInfo().dataDir);
        }
    }
}
