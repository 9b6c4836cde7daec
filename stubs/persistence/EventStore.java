package persistence;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;

import events.Event;
import events.EventRoute;

/** Stand-in for the transport library's event store: keeps the persisted events by route, in memory. */
public final class EventStore {
    public final ListMultimap<EventRoute, Event> events = ArrayListMultimap.create();

    public void persist(EventRoute route, Event event) {
        events.put(route, event);
    }
}
