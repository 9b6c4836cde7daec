package app.ads;

import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Stand-in for the ads SDK's shared executors: background tasks on daemon threads; callbacks run where their future completes. */
public final class AdExecutors {
    public static final TaskExecutor defaultExecutor = new TaskExecutor(Executors.newCachedThreadPool(new ThreadFactoryBuilder().setNameFormat("ads-%d").setDaemon(true).build()));
    public static final Executor callbackExecutor = MoreExecutors.directExecutor();
}
