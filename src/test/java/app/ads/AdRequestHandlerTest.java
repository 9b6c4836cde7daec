/*
 * Tests AdRequestHandler end to end with an AdRequestService stub. Its local load returns "ad "
 * plus the request id as a byte stream and counts calls. Its remote load returns whatever remote
 * holds and records the caller's uid. Each result must reach both the returned AsyncResult and the
 * callback. That callback stores either the error or the response in outcome.
 */
package app.ads;

import android.os.Process;

import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import adsconfig.ClientConfig;
import adsutil.RequestChecks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

@RunWith(RobolectricTestRunner.class)
public class AdRequestHandlerTest {
    /**
     * A real scheduler, unlike the direct executors, so the timeout case runs on a timer thread.
     * tearDown shuts it down.
     */
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    /**
     * Set by the handler's callback to the error if there is one, else to the response. Tests read
     * it to check what the callback was given.
     */
    private final SettableFuture<Object> outcome = SettableFuture.create();
    private AsyncResult remote;
    private int loads;
    private int remoteUid;

    private final AdRequestService service = new AdRequestService(new TaskExecutor(MoreExecutors.newDirectExecutorService()), MoreExecutors.directExecutor()) {
        @Override
        public Object load(AdRequestParcel request) {
            loads++;
            return body("ad " + request.requestId);
        }

        @Override
        public AsyncResult loadRemote(AdRequestParcel request, int callingUid) {
            remoteUid = callingUid;
            return remote;
        }
    };

    /**
     * The callback's second argument wins: any non-null error is stored in place of the response.
     * The last lambda ignores every span.
     */
    private final AdRequestHandler handler = new AdRequestHandler(RuntimeEnvironment.getApplication(), null, service, new TaskExecutor(MoreExecutors.newDirectExecutorService()), scheduler,
            (response, error) -> outcome.set(error != null ? error : response), span -> { });

    private static ByteArrayInputStream body(String text) {
        return new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8));
    }

    @After
    public void tearDown() {
        // rejectedIds and the client flags are static and shared. Without this reset, an id or a
        // timeout set by one test would change the path the next test takes.
        RequestChecks.rejectedIds.clear();
        ClientConfig.instance.flags.set(Flags.requestTimeoutEnabled, false);
        scheduler.shutdownNow();
    }

    @Test
    public void responseComesBackThroughResponseStepToTheCallback() throws Exception {
        AsyncResult result = handler.requestAd(new AdRequestParcel("r1"));

        // The stub returned a stream, yet both ends see the string "ad r1". The response step
        // turns the body into text before the callback and the caller get it.
        assertEquals("ad r1", result.get(5, TimeUnit.SECONDS));
        assertEquals("ad r1", outcome.get(5, TimeUnit.SECONDS));
    }

    @Test
    public void rejectedIdGoesToTheRemoteFallbackWithoutTheService() throws Exception {
        // A rejected id skips the local service: loads stays 0. The request goes to loadRemote
        // with this process's own uid.
        RequestChecks.rejectedIds.add("r2");
        remote = androidx.savedstate.d_2.t(body("remote"));

        assertEquals("remote", handler.requestAd(new AdRequestParcel("r2")).get(5, TimeUnit.SECONDS));
        assertEquals(0, loads);
        assertEquals(Process.myUid(), remoteUid);
    }

    @Test
    public void slowResponseEndsInTheTimeoutHandler() throws Exception {
        ClientConfig.instance.flags.set(Flags.requestTimeoutEnabled, true);
        // A timeout of 0 seconds makes the timeout fire on the scheduler's first run. The remote
        // result is never set, so it never competes with the timeout.
        ClientConfig.instance.flags.set(Flags.requestTimeoutSeconds, 0);
        RequestChecks.rejectedIds.add("r3");
        remote = new SettableResult();

        ExecutionException e = assertThrows(ExecutionException.class, () -> handler.requestAd(new AdRequestParcel("r3")).get(5, TimeUnit.SECONDS));
        // The timeout error has code 2. The caller and the callback get the same error object.
        assertEquals(2, ((AdRequestError) e.getCause()).code);
        assertSame(e.getCause(), outcome.get(5, TimeUnit.SECONDS));
    }
}
