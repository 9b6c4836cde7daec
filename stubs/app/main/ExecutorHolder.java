package app.main;

import android.os.Handler;
import android.os.Looper;

import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Stand-in for the library's default task executor: a background pool and a lazy main handler. */
public final class ExecutorHolder {
    public final Object lock = new Object();
    public final Executor backgroundExecutor =
            Executors.newFixedThreadPool(4, new ThreadFactoryBuilder().setDaemon(true).build());
    public volatile Handler mainHandler;

    public static Handler createHandler(Looper looper) {
        return Handler.createAsync(looper);
    }
}
