package androidx.savedstate;

import android.content.Context;

import app.ads.AsyncResult;
import app.ads.AsyncTransform;
import app.ads.CatchingResult;
import app.ads.ChainableResult;
import app.ads.TraceSpan;
import app.ads.TransformedResult;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** Stand-in for the ads SDK's future helpers (an obfuscated class): Guava's Futures does the chaining. */
public final class d_2 {
    /** Catches failures of type from input with fallback. */
    public static CatchingResult s(ListenableFuture input, Class type, AsyncTransform fallback, Executor executor) {
        return new CatchingResult(Futures.catchingAsync(input, type, fallback, executor));
    }

    public static TransformedResult w(ListenableFuture input, AsyncTransform transform, Executor executor) {
        return new TransformedResult(Futures.transformAsync(input, transform, executor));
    }

    /** Fails with TimeoutException when input is not done in time. */
    public static AsyncResult x(ListenableFuture input, long time, TimeUnit unit, ScheduledExecutorService scheduler) {
        return new ChainableResult(Futures.withTimeout(input, time, unit, scheduler));
    }

    public static TraceSpan c(Context context, int kind) {
        return new TraceSpan();
    }

    public static void A(ListenableFuture future, FutureCallback callback, Executor executor) {
        Futures.addCallback(future, callback, executor);
    }

    /** An already completed result. */
    public static AsyncResult t(Object value) {
        return new ChainableResult(Futures.immediateFuture(value));
    }
}
