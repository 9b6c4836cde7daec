package app.ads;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** Stand-in for the ads SDK's listening executor: submit returns the task's future. */
public interface TaskScheduler extends Executor {
    ScheduledTask submit(Callable task);
}
