package app.ads;

import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for the ads SDK's submitted task: the future of the task's result. */
public final class ScheduledTask extends ChainableResult {
    public ScheduledTask(ListenableFuture task) {
        super(task);
    }
}
