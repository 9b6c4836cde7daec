/*
 * Supplies a job of kind 14 that, when scheduled, submits a new ReceiverAction holding this job to
 * the executor given at construction and returns the resulting ScheduledTask.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.content.Context;

public final class ReceiverJob implements JobProvider {
    public final TaskScheduler scheduler;
    public final Context context;

    public ReceiverJob(Context context, TaskExecutor executor) {
        // The executor passed in is stored as the scheduler that schedule() submits to.
        scheduler = executor;
        this.context = context;
    }

    @Override
    public int getKind() {
        return 14;
    }

    @SuppressLint("UnprotectedReceiver")
    @Override
    public ScheduledTask schedule() {
        return scheduler.submit(new ReceiverAction(this, 0));
    }
}
