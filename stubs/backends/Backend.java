package backends;

import events.Event;
import events.SimpleEvent;

/** Stand-in for a transport backend, given by the library's caller: it decorates events before they are stored. */
public interface Backend {
    SimpleEvent decorate(Event event);
}
