package events;

/** Stand-in for the transport library's runtime; its name names the transport's logger. */
public final class EventRuntime {
}
