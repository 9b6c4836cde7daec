/*
 * Runs one-time ads initialization and tracks a status for each adapter name. initialize either
 * starts adapter setup or completes at once. Setup waits for app settings and schedules a timeout
 * task. The immediate path is taken when adapter setup is skipped, disabled or the client version
 * is below the configured minimum; it resolves resultFuture with false and marks the MobileAds
 * entry ready. started keeps either path from running twice, and getAdapterStatuses returns copies
 * of the stored statuses.
 */
package app.ads;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class MobileAdsInitializer {
    public final Executor executor;
    public final Executor taskExecutor;
    public final InitTracker initTracker;
    public final WeakReference contextReference;
    public final Context context;
    public final InitReporter initReporter;
    public final AdapterManager adapterManager;
    public final EventReporter eventReporter;
    public final VersionInfo versionInfo;
    /**
     * Taken from SystemClock.elapsedRealtime at construction, so wall-clock changes do not affect
     * it.
     */
    public final long startTime;
    public final ScheduledExecutorService scheduler;
    public boolean started = false;
    public boolean completed = false;
    public boolean statusFlag = false;
    public final SettableResult resultFuture = new SettableResult();
    /**
     * Keyed by adapter name; putStatus replaces any earlier status stored under the same name.
     */
    public final ConcurrentHashMap adapterStatuses = new ConcurrentHashMap();
    public boolean enabled = true;

    public MobileAdsInitializer(Executor executor, Context context, WeakReference contextReference, TaskExecutor taskExecutor, AdapterManager adapterManager, ScheduledExecutorService scheduler, InitTracker initTracker, VersionInfo versionInfo, InitReporter initReporter, EventReporter eventReporter) {
        this.executor = executor;
        this.adapterManager = adapterManager;
        this.context = context;
        this.contextReference = contextReference;
        this.taskExecutor = taskExecutor;
        this.scheduler = scheduler;
        this.initTracker = initTracker;
        this.versionInfo = versionInfo;
        this.initReporter = initReporter;
        this.eventReporter = eventReporter;
        this.startTime = SystemClock.elapsedRealtime();
        // The MobileAds entry starts with state 0 and not ready; the immediate path in initialize
        // later replaces it with a ready entry.
        putStatus("com.google.android.gms.ads.MobileAds", 0, "", false);
    }

    public final void initialize() {
        // Adapters are initialized only when allowed and the client version meets the configured minimum;
        // otherwise initialization completes at once.
        if (!InitSettings.skipAdapterInit.get() && this.versionInfo.versionCode >= ((Integer) adsconfig.ClientConfig.instance.flags.get(Flags.adapterInitMinVersion)).intValue() && this.enabled) {
            if (this.started) {
                return;
            }
            // started is checked again under the lock so that, of two threads passing the first
            // check, only one runs setup.
            synchronized (this) {
                if (this.started) {
                    return;
                }
                this.initTracker.start();
                this.initReporter.begin();
                this.resultFuture.addListener(new adsutil.DispatchRunnable(2, this), this.taskExecutor);
                this.started = true;
                AsyncResult settings = awaitSettings();
                // The timeout task is scheduled with adapterInitTimeoutSeconds, so a flag value of
                // 30 runs it 30 seconds later, whenever the settings arrive.
                this.scheduler.schedule(new scheduledtasks.DispatchTask(5, this), ((Long) adsconfig.ClientConfig.instance.flags.get(Flags.adapterInitTimeoutSeconds)).longValue(), TimeUnit.SECONDS);
                androidx.savedstate.d_2.A(settings, new InitCallback(this), this.taskExecutor);
                return;
            }
        }
        if (this.started) {
            return;
        }
        // Example: with versionCode 200 and a configured minimum of 210, execution reaches here,
        // the MobileAds entry becomes ready and resultFuture gets FALSE.
        putStatus("com.google.android.gms.ads.MobileAds", 0, "", true);
        this.resultFuture.set(Boolean.FALSE);
        this.started = true;
        this.completed = true;
    }

    public final synchronized AsyncResult awaitSettings() {
        // Uses the current settings when present, otherwise waits until they are loaded.
        String content = adsruntime.AdsRuntime.instance.appSettings.get().current().content;
        // Empty or null content counts as not yet loaded; the pending task added below holds this
        // initializer and the returned result.
        if (!TextUtils.isEmpty(content)) {
            return androidx.savedstate.d_2.t(content);
        }
        SettableResult result = new SettableResult();
        adsruntime.AdsRuntime.instance.appSettings.get().pendingTasks.add(new adsutil.DispatchPairRunnable(3, this, result));
        return result;
    }

    public final ArrayList getAdapterStatuses() {
        ArrayList statuses = new ArrayList();
        for (Object key : this.adapterStatuses.keySet()) {
            String name = (String) key;
            AdapterStatus status = (AdapterStatus) this.adapterStatuses.get(name);
            // Each status is copied into a new AdapterStatus, so callers cannot change the stored
            // entries. The order follows the map's key iteration, which is unspecified.
            statuses.add(new AdapterStatus(name, status.state, status.description, status.ready));
        }
        return statuses;
    }

    public final void putStatus(String name, int state, String description, boolean ready) {
        this.adapterStatuses.put(name, new AdapterStatus(name, state, description, ready));
    }
}
