package events;

/** Stand-in for the transport library's event base type. */
public abstract class Event {
}
