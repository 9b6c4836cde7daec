/*
 * Checks how MobileAdsInitializer starts up. setUp installs a new SettingsStore in AdsRuntime
 * before it builds the initializer, so each test begins with no settings loaded. The initializer
 * is built around direct executors, a single-thread scheduler and a start callback that counts how
 * often adapter initialisation begins. tearDown clears the static skipAdapterInit flag and stops
 * the scheduler, so neither carries into later tests. The status helper reads through
 * getAdapterStatuses, which the last test expects to return copies.
 */
package app.ads;

import android.content.Context;

import com.google.common.util.concurrent.MoreExecutors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import adsruntime.AdsRuntime;
import adsutil.SettingsStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MobileAdsInitializerTest {
    private static final String SDK = "com.google.android.gms.ads.MobileAds";
    /**
     * JUnit creates this class once per test method, so each test gets its own scheduler, and
     * tearDown shuts it down.
     */
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    /**
     * Incremented by the start callback passed to the initializer; the second test expects exactly
     * 1 after two initialize calls.
     */
    private int starts;
    private MobileAdsInitializer initializer;

    @Before
    public void setUp() {
        AdsRuntime.instance.appSettings.set(new SettingsStore());
        Context context = RuntimeEnvironment.getApplication();
        // Direct executors run work on the calling thread, so initialize() and the later settings
        // update finish before the next assertion without any waiting.
        initializer = new MobileAdsInitializer(MoreExecutors.directExecutor(), context, new WeakReference<>(context), new TaskExecutor(MoreExecutors.newDirectExecutorService()),
                null, scheduler, () -> starts++, new VersionInfo(1), () -> { }, null);
    }

    @After
    public void tearDown() {
        InitSettings.skipAdapterInit.set(false);
        scheduler.shutdownNow();
    }

    /**
     * findFirst().get() throws NoSuchElementException when no status has the name, which fails the
     * test instead of returning null.
     */
    private AdapterStatus status(String name) {
        List<AdapterStatus> statuses = initializer.getAdapterStatuses();
        return statuses.stream().filter(s -> s.name.equals(name)).findFirst().get();
    }

    @Test
    public void skippedAdapterInitMarksTheSdkReadyAndResolvesFalse() throws Exception {
        InitSettings.skipAdapterInit.set(true);
        initializer.initialize();

        assertEquals(Boolean.FALSE, initializer.resultFuture.get());
        assertTrue(initializer.completed && status(SDK).ready);
    }

    @Test
    public void adapterInitStartsOnceAndWaitsForTheSettings() throws Exception {
        initializer.initialize();
        initializer.initialize();

        assertEquals(1, starts);
        assertFalse(initializer.resultFuture.isDone() || status(SDK).ready);

        // Loading an empty JSON object into the settings store is the event the pending
        // initialisation waits for before it resolves true.
        AdsRuntime.instance.appSettings.get().update("{}");

        assertEquals(Boolean.TRUE, initializer.resultFuture.get());
        assertTrue(initializer.completed && status(SDK).ready);
    }

    @Test
    public void putStatusReplacesANameAndStatusesAreCopies() {
        initializer.putStatus("adapter", 1, "loading", false);
        initializer.putStatus("adapter", 2, "done", true);

        assertEquals(2, initializer.getAdapterStatuses().size());
        assertEquals("done", status("adapter").description);
        // assertNotSame against the internal map entry shows that getAdapterStatuses hands out new
        // objects, so callers cannot change a stored status.
        assertNotSame(initializer.adapterStatuses.get("adapter"), status("adapter"));
    }
}
