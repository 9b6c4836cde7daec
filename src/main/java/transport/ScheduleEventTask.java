/*
 * Executor task behind EventTransport.send. It looks up the backend named by the route, and a
 * missing backend is logged and reported to the callback as an IllegalArgumentException. Otherwise
 * the backend decorates the event, an EventCallback persists and schedules it inside the writer
 * section, and the callback receives null. Any exception along the way is logged and passed to the
 * callback.
 */
package transport;

import backends.Backend;

import callbacks.ScheduleCallback;

import events.Event;
import events.EventRoute;
import events.SimpleEvent;
import events.SimpleEventRoute;

public final class ScheduleEventTask implements Runnable {

  public final ScheduleCallback callback;
  public final EventTransport transport;
  public final EventRoute route;
  public final Event event;

  public ScheduleEventTask(
      EventTransport transport, SimpleEventRoute route, ScheduleCallback callback, SimpleEvent event) {
    this.transport = transport;
    this.route = route;
    this.callback = callback;
    this.event = event;
  }

  @Override
  public final void run() {
    try {
      Backend backend = transport.backendRegistry.get(route.getBackendName());
      if (backend == null) {
        String message = String.format("Transport backend '%s' is not registered", route.getBackendName());
        EventTransport.logger.warning(message);
        callback.onSchedule(new IllegalArgumentException(message));
      } else {
        SimpleEvent decoratedEvent = backend.decorate(event);
        transport.writer.runSection(new EventCallback(transport, route, decoratedEvent));
        // Reached only after runSection returns without throwing, so null here signals success.
        callback.onSchedule(null);
      }
    } catch (Exception e) {
      EventTransport.logger.warning("Error scheduling event " + e.getMessage());
      callback.onSchedule(e);
    }
  }
}
