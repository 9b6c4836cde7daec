package adsruntime;

import adconfig.RequestSettings;
import adsutil.SettingsStore;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the ads SDK's process-wide runtime: it keeps the request settings under its lock,
 * and the app settings store.
 */
public final class AdsRuntime {
    public static final AdsRuntime instance = new AdsRuntime();

    public final Object lock = new Object();
    public RequestSettings settings;
    public final AtomicReference<SettingsStore> appSettings = new AtomicReference<>(new SettingsStore());

    public static AdsRuntime getInstance() {
        return instance;
    }
}
