package scheduling;

import android.content.Context;

import persistence.EventStore;

import time.Clock;

/** Stand-in for the transport library's AlarmManager scheduler, chosen only below API 21 (under this app's minimum). */
public final class AlarmWorkScheduler {
    public AlarmWorkScheduler(Context context, SchedulerConfig config, EventStore store, Clock clock) {
    }
}
