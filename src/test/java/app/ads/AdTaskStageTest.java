/*
 * Tests AdTaskStage by kind. Kind 0 builds a signal bundle from a SignalComponent that holds the
 * context, a scheduler, two signal caches and the request parameters. Kind 1, given a
 * FallbackSignalSource, completes at once with that source's default.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import requestparams.RequestParams;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AdTaskStageTest {
    /**
     * Used by the component graph and CachedSignal. Shut down after each test so no thread is left
     * running.
     */
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();

    @After
    public void tearDown() {
        scheduler.shutdownNow();
    }

    @Test
    public void kindZeroCollectsTheSignalSourcesIntoTheBundle() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AdRequestParcel request = new AdRequestParcel("r1");
        request.requestedSignals = Arrays.asList("a", "b");
        SignalCache cache = new SignalCache();
        // Each cache holds one key. The result can then show that both the main cache and the
        // extra CachedSignal were merged in.
        cache.values.putString("cached", "c");
        SignalCache extraCache = new SignalCache();
        extraCache.values.putString("extra", "e");
        SignalComponent component = new SignalComponent(
                new SignalComponent.Graph(new SignalComponent.Holder(context), () -> scheduler, () -> cache, () -> new CachedSignal(extraCache, scheduler, AdExecutors.defaultExecutor), () -> null),
                new RequestParams(request, 7, context.getPackageName()), () -> null);
        Bundle input = new Bundle();
        input.putString("key", "v");

        // The input bundle goes in with "key" set to "v". The result keeps it next to the
        // collected signals, so input entries are not dropped.
        Bundle signals = (Bundle) new AdTaskStage(0, component).execute(input).get(5, TimeUnit.SECONDS);

        assertEquals("v", signals.getString("key"));
        assertEquals(context.getPackageName(), signals.getString("package"));
        assertEquals(Arrays.asList("a", "b"), signals.getStringArrayList("requested_signals"));
        assertEquals("c", signals.getString("cached"));
        assertEquals("e", signals.getString("extra"));
        // Only the presence of these device entries is checked, not their values.
        assertTrue(signals.containsKey("locale") && signals.containsKey("model") && signals.containsKey("uptime"));
    }

    @Test
    public void otherKindsCompleteAtOnceWithTheFallbackDefault() throws Exception {
        AsyncResult result = new AdTaskStage(1, new FallbackSignalSource("none")).execute(new Bundle());

        // isDone is true right after execute, with no wait, and the value is the fallback source's
        // "none".
        assertTrue(result.isDone());
        assertEquals("none", ((EmptySignal) result.get()).value);
    }
}
