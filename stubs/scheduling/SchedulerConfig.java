package scheduling;

/** Stand-in for the transport library's scheduler configuration. */
public final class SchedulerConfig {
}
