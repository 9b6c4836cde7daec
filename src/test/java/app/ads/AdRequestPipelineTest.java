/*
 * Tests AdRequestPipeline.request with a runner, a fallback runner and a transform. The runner's
 * output is always passed through the transform. A rejected id, a transform error or a failed
 * runner all switch to the fallback, whose output is transformed too.
 */
package app.ads;

import com.google.common.util.concurrent.MoreExecutors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.ExecutionException;

import adsutil.RequestChecks;

import static androidx.savedstate.d_2.t;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AdRequestPipelineTest {
    private final AdRequestPipeline pipeline = new AdRequestPipeline(new TaskExecutor(MoreExecutors.newDirectExecutorService()), null, null, null, RuntimeEnvironment.getApplication(), new VersionInfo(1));
    /**
     * Upper-cases its input and throws AdRequestError(3) for "boom". This gives the pipeline a
     * transform that can fail after the runner succeeded.
     */
    private final AsyncTransform upper = in -> {
        if ("boom".equals(in)) {
            throw new AdRequestError(3);
        }
        return t(((String) in).toUpperCase());
    };
    /**
     * The fallback output "fallback" reaches the test as "FALLBACK", which shows the fallback's
     * result also goes through the transform.
     */
    private final RequestRunner fallback = request -> t("fallback");
    private int runs;
    private final RequestRunner runner = request -> {
        runs++;
        // For "lost", the runner's own result fails with an ExecutionException around
        // AdRequestError(1). Every other id comes back unchanged, ready for the transform.
        return "lost".equals(request.requestId) ? new FailedResult(new ExecutionException(new AdRequestError(1))) : t(request.requestId);
    };

    private Object request(String id) throws Exception {
        return pipeline.request(new AdRequestParcel(id), runner, fallback, upper).get();
    }

    @After
    public void tearDown() {
        // rejectedIds is static. Clearing it keeps "no" from sending later tests to the fallback.
        RequestChecks.rejectedIds.clear();
    }

    @Test
    public void runnerResultIsTransformed() throws Exception {
        assertEquals("OK", request("ok"));
    }

    @Test
    public void rejectedIdOrErrorFallsBackWithTheFallbackRunner() throws Exception {
        RequestChecks.rejectedIds.add("no");
        // A rejected id goes straight to the fallback, so runs stays 0.
        assertEquals("FALLBACK", request("no"));
        assertEquals(0, runs);
        // "boom" runs the runner, and then the transform throws. "lost" fails inside the runner.
        // Both end on the fallback, which shows that failures at either stage are caught.
        assertEquals("FALLBACK", request("boom"));
        assertEquals("FALLBACK", request("lost"));
    }
}
