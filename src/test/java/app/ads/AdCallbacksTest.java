/*
 * Tests three small ad callbacks under Robolectric. The remote callback handler reports load
 * errors and keeps RemoteException out of its callers. The overlay callback forwards results and
 * failures with its ids. The receiver job turns each schedule call into a new battery read.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.common.util.concurrent.MoreExecutors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import adresults.ErrorInfo;
import adresults.LoadFailure;
import querydata.QueryResult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class AdCallbacksTest {
    @Test
    public void remoteCallbackReportsFailuresAndAppliesThePayload() {
        List<Bundle> reports = new ArrayList<>();
        // With a collecting reporter, the error's message ends up under "message" in the first
        // reported bundle.
        new RemoteCallbackHandler(null, reports::add, null).onResponse(new ErrorInfo(3, "no fill"));
        assertEquals("no fill", reports.get(0).getString("message"));

        // When the reporter throws, onResponse does not pass the exception on. It logs it under
        // the tag "Ads" instead, and the log entry holds that same exception.
        new RemoteCallbackHandler(null, report -> { throw new RemoteException("gone"); }, null).onResponse(new ErrorInfo(3, "no fill"));
        assertEquals("gone", ShadowLog.getLogsForTag("Ads").get(0).throwable.getMessage());

        ResultPayload payload = new ResultPayload() { };
        List<ResultPayload> accepted = new ArrayList<>();
        // applyTo hands the target the payload given as the constructor's second argument, the
        // same instance and not a copy.
        new RemoteCallbackHandler(null, payload, null).applyTo((ResultTarget) accepted::add);
        assertSame(payload, accepted.get(0));
    }

    @Test
    public void overlayFailuresCarryTheRequestIdAndResultsBothIds() {
        List<String> calls = new ArrayList<>();
        // The manager records each call as text joined with "|", so one list shows which method
        // was called and with which ids.
        OverlayResultCallback callback = new OverlayResultCallback(new OverlayManager() {
            @Override
            public void reportFailure(String description, String requestId) {
                calls.add(description + "|" + requestId);
            }

            @Override
            public void handleResult(QueryResult result, String overlayId, String requestId) {
                calls.add(result.query + "|" + overlayId + "|" + requestId);
            }
        }, "o1", "r1");

        callback.reportError(new LoadFailure(3, "no fill"));
        callback.onResult(new QueryResult("q"));

        // The failure becomes "code: message", here "3: no fill", and carries only the request id.
        // The result carries the overlay id and then the request id.
        assertEquals(Arrays.asList("3: no fill|r1", "q|o1|r1"), calls);
    }

    @Test
    public void receiverJobSubmitsAFreshBatteryReadEachTime() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A sticky broadcast stays registered, so the job can read the battery level (42) without
        // waiting for a new broadcast.
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 42));
        // A direct executor service runs each task on the calling thread, so first.get() returns
        // at once.
        ReceiverJob job = new ReceiverJob(context, new TaskExecutor(MoreExecutors.newDirectExecutorService()));

        // Each schedule call must build a new task. Reusing the first one would fail the
        // assertNotSame.
        ScheduledTask first = job.schedule();

        assertNotSame(first, job.schedule());
        assertEquals(42, ((Bundle) first.get()).getInt("battery_level"));
    }
}
