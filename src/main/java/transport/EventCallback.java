package transport;

import events.Event;
import events.EventRoute;

import sync.SynchronizedRunner;

public final class EventCallback implements SynchronizedRunner.Section {

  public final EventTransport transport;
  public final EventRoute request;
  public final Event event;

  public EventCallback(EventTransport transport, EventRoute request, Event event) {
    this.transport = transport;
    this.request = request;
    this.event = event;
  }

  /**
   * The event is persisted before work is scheduled for its route, and both calls run inside one
   * writer section.
   */
  @Override
  public final Object call() {
    transport.scheduler.persist(request, event);
    transport.eventStore.schedule(request, 1);
    return null;
  }
}
