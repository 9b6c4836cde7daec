package app.ads;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

/** Stand-in for the ads SDK's task executor: runs each task on the executor service it wraps. */
public final class TaskExecutor implements TaskScheduler {
    private final ListeningExecutorService service;

    public TaskExecutor(ExecutorService service) {
        this.service = MoreExecutors.listeningDecorator(service);
    }

    @Override
    public ScheduledTask submit(Callable task) {
        return new ScheduledTask(service.submit(task));
    }

    @Override
    public void execute(Runnable task) {
        service.execute(task);
    }
}
