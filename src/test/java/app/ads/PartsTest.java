/*
 * Unit tests for several small parts of the ads package. Each test builds its object directly and
 * checks the result of one or two calls. SeekTable is checked for lookup by time and total
 * duration, and NullSeekMap for throwing on each query the test makes. StreamState.writeSilence is
 * checked for resetting its header and rewinding the target, and SymmetricKeyHandle for key size
 * and per-call cipher creation. ComponentFactory and ServiceProvider are checked for how they draw
 * objects from their providers.
 */
package app.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.security.InvalidKeyException;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PartsTest {
    @Test
    public void seekTableFindsTheEntryAtOrBeforeAndEndsAfterTheLast() {
        // The assertions show that the third array holds start times and the fourth holds
        // durations, so the total is 100 + 100 + 50 = 250. valueAt(150) falls in the entry
        // starting at 100 and returns that entry's value 10 from the second array. valueAt(200)
        // lands exactly on the third start and returns 30.
        SeekTable table = new SeekTable(new int[] {10, 20, 30}, new long[] {0, 10, 30}, new long[] {0, 100, 200}, new long[] {100, 100, 50});
        assertEquals(250, table.getTotalDuration());
        assertEquals(0, table.valueAt(0));
        assertEquals(10, table.valueAt(150));
        assertEquals(30, table.valueAt(200));
        // An empty table has no durations to add, so its total is 0.
        assertEquals(0, new SeekTable(new int[0], new long[0], new long[0], new long[0]).getTotalDuration());
    }

    @Test
    public void nullSeekMapAnswersNoQuery() {
        NullSeekMap map = new NullSeekMap();
        // Each query is expected to throw NullPointerException, so callers must not ask a
        // NullSeekMap for positions.
        assertThrows(NullPointerException.class, map::getStartPosition);
        assertThrows(NullPointerException.class, () -> map.seekPoints(1));
        assertThrows(NullPointerException.class, map::getEndPosition);
        assertThrows(NullPointerException.class, map::hasPositions);
        assertThrows(NullPointerException.class, () -> map.mapPosition(1));
    }

    @Test
    public void writeSilenceResetsTheHeaderAndRewinds() {
        StreamState state = new StreamState();
        // Gives the header a non-default array and a limit of 3, so the assertions below can tell
        // that writeSilence replaced both.
        state.headerBuffer.reset(3, new byte[3]);
        SeekTarget target = new SeekTarget();
        target.position = 99;
        state.writeSilence(target);
        assertSame(SharedBuffers.defaultBytes, state.headerBuffer.data);
        assertEquals(0, state.headerBuffer.limit);
        assertTrue(state.sawFirstSample);
        assertEquals(0, target.position);
    }

    @Test
    public void symmetricKeyBuildsAStreamCipherPerCall() throws Exception {
        byte[] key = new byte[32];
        key[0] = 7;
        SymmetricKeyHandle handle = new SymmetricKeyHandle(key);
        assertArrayEquals(key, ((StreamCipherInstance) handle.cipher).key);
        // Two calls with the same key return distinct objects, so no cipher state is shared
        // between calls.
        assertNotSame(handle.newInstance(0, key), handle.newInstance(0, key));
        // A 16-byte key is rejected with InvalidKeyException, while the 32-byte key above is
        // accepted.
        assertThrows(InvalidKeyException.class, () -> new SymmetricKeyHandle(new byte[16]));
    }

    @Test
    public void componentFactoryGathersItsProviders() {
        ServiceHost host = new ServiceHost(new CoreContext(), new TimeSource());
        RequestManager requests = new RequestManager();
        EventDispatcher events = new EventDispatcher();
        StorageManager storage = new StorageManager();
        Object listener = new Object();
        // The requests, events and storage lambdas return fixed objects, so assertSame can check
        // that each one reaches the bundle unchanged; the ListenerSetProvider wraps a SetFactory
        // that yields the single listener.
        ComponentFactory factory = new ComponentFactory(new ContextProvider(host), new SessionInfoFactory(), () -> requests, () -> events, new TimeSourceProvider(host), new ConfigStoreProvider(), () -> storage, new ListenerSetProvider(new SetFactory(() -> listener)));
        ComponentBundle bundle = factory.create();
        assertSame(host.context, bundle.context);
        assertSame(requests, bundle.requestManager);
        assertSame(events, bundle.eventDispatcher);
        assertSame(host.timeSource, bundle.timeSource);
        assertSame(storage, bundle.storageManager);
        assertEquals(Collections.singleton(listener), bundle.registry.listeners);
        // Each create() call builds a new registry, unlike the shared objects checked above.
        assertNotSame(bundle.registry, factory.create().registry);

        // A missing context stops assembly before any other provider is asked.
        InstanceProvider unused = () -> {
            throw new AssertionError();
        };
        ComponentFactory noContext = new ComponentFactory(new ContextProvider(new ServiceHost(null, null)), unused, unused, unused, null, null, unused, null);
        assertThrows(NullPointerException.class, noContext::create);
        // create() expects its first provider to be a ContextProvider and fails with
        // ClassCastException when given a plain lambda.
        ComponentFactory otherProvider = new ComponentFactory(() -> host.context, unused, unused, unused, null, null, unused, null);
        assertThrows(ClassCastException.class, otherProvider::create);
    }

    @Test
    public void serviceProviderWrapsTheHostContextEachCall() {
        Context context = RuntimeEnvironment.getApplication();
        ServiceProvider provider = new ServiceProvider(new ServiceHost(context, null));
        ContextWorker worker = (ContextWorker) provider.create();
        assertSame(context, worker.context);
        // Each create() call wraps the host context in a new ContextWorker.
        assertNotSame(worker, provider.create());
    }
}
