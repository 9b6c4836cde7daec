package events;

/** Stand-in for the transport library's event route: it names the backend that sends its events. */
public abstract class EventRoute {
    public abstract String getBackendName();
}
