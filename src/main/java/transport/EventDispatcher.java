/*
 * Contract for handing an event and its route to a transport, with the outcome reported through a
 * callback.
 */
package transport;

import callbacks.ScheduleCallback;

import events.SimpleEvent;
import events.SimpleEventRoute;

public interface EventDispatcher {
  void send(SimpleEvent event, SimpleEventRoute route, ScheduleCallback callback);
}
