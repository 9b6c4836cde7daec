/*
 * Asynchronous event transport: send returns at once after queuing a ScheduleEventTask on the
 * executor. That task resolves the route's backend from the registry and lets it decorate the
 * event. Then, inside the writer's synchronized section, it persists the event and schedules
 * delivery work. The registry, writer, scheduler and store are kept in final fields that those
 * tasks read.
 */
package transport;

import backends.BackendRegistry;

import callbacks.ScheduleCallback;

import events.EventRuntime;
import events.SimpleEvent;
import events.SimpleEventRoute;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import persistence.EventStore;

import scheduling.WorkScheduler;

import sync.SynchronizedRunner;

public final class EventTransport implements EventDispatcher {

  /**
   * Log output goes under the EventRuntime class name, not this class.
   */
  public static final Logger logger = Logger.getLogger(EventRuntime.class.getName());

  public final BackendRegistry backendRegistry;
  public final SynchronizedRunner writer;
  public final Executor executor;
  public final WorkScheduler workScheduler;
  public final EventStore eventStore;

  public EventTransport(
      Executor executor,
      BackendRegistry backendRegistry,
      WorkScheduler workScheduler,
      EventStore eventStore,
      SynchronizedRunner writer) {
    this.executor = executor;
    this.backendRegistry = backendRegistry;
    this.workScheduler = workScheduler;
    this.eventStore = eventStore;
    this.writer = writer;
  }

  @Override
  public final void send(SimpleEvent event, SimpleEventRoute route, ScheduleCallback callback) {
    // The callback is not called here; the queued task calls it on the executor's thread.
    executor.execute(new ScheduleEventTask(this,
        route, callback, event));
  }

}
