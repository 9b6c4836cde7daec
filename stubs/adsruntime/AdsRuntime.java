package adsruntime;

import adconfig.RequestSettings;

/**
 * Stand-in for the ads SDK's process-wide runtime: it keeps the request settings under its lock.
 */
public final class AdsRuntime {
    public static final AdsRuntime instance = new AdsRuntime();

    public final Object lock = new Object();
    public RequestSettings settings;

    public static AdsRuntime getInstance() {
        return instance;
    }
}
