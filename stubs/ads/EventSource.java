package ads;

/** Stand-in for the ads component's event source. */
public final class EventSource {
}
