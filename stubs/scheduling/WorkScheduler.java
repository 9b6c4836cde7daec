package scheduling;

import events.EventRoute;

/** Stand-in for the transport library's work scheduler: schedules the upload of a route's events. */
public interface WorkScheduler {
    void schedule(EventRoute route, int attempt);
}
