/*
 * Writer-section body run by the transport's SynchronizedRunner: it stores the decorated event for
 * its route in the event store, then asks the work scheduler to schedule that route with argument
 * 1, and returns null.
 */
package transport;

import events.Event;
import events.EventRoute;

import sync.SynchronizedRunner;

public final class EventCallback implements SynchronizedRunner.Section {

  public final EventTransport transport;
  public final EventRoute route;
  public final Event event;

  public EventCallback(EventTransport transport, EventRoute route, Event event) {
    this.transport = transport;
    this.route = route;
    this.event = event;
  }

  @Override
  public final Object call() {
    transport.eventStore.persist(route, event);
    transport.workScheduler.schedule(route, 1);
    return null;
  }
}
