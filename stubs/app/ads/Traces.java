package app.ads;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.ExecutionException;

/** Stand-in for the ads SDK's tracing: spans note failed stages and are reported when the request ends. */
public final class Traces {
    public static void attach(ListenableFuture stage, TraceSpan span) {
        stage.addListener(() -> span.failed |= failed(stage), MoreExecutors.directExecutor());
    }

    /** Reports span when result ends; with failuresOnly, only if a stage failed. */
    public static void finish(ListenableFuture result, TraceReporter reporter, TraceSpan span, boolean failuresOnly) {
        result.addListener(() -> {
            span.failed |= failed(result);
            if (!failuresOnly || span.failed) {
                reporter.report(span);
            }
        }, MoreExecutors.directExecutor());
    }

    private static boolean failed(ListenableFuture future) {
        try {
            future.get();
            return false;
        } catch (ExecutionException | RuntimeException | InterruptedException e) {
            return true;
        }
    }
}
