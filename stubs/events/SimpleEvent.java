package events;

/** Stand-in for the transport library's plain event. */
public final class SimpleEvent extends Event {
}
