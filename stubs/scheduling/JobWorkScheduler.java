package scheduling;

import android.content.Context;

import events.EventRoute;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import persistence.EventStore;

/** Stand-in for the transport library's JobScheduler-based scheduler: keeps the attempt scheduled for each route. */
public final class JobWorkScheduler implements WorkScheduler {
    public final Map<EventRoute, Integer> attempts = new ConcurrentHashMap<>();

    public JobWorkScheduler(Context context, EventStore store, SchedulerConfig config) {
    }

    @Override
    public void schedule(EventRoute route, int attempt) {
        attempts.put(route, attempt);
    }
}
