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

/**
 * send() only queues a task on the executor and returns at once. Backend lookup, decoration and
 * persistence all happen later on that thread.
 */
public final class EventTransport implements EventDispatcher {

  public static final Logger logger = Logger.getLogger(EventRuntime.class.getName());

  public final BackendRegistry backendRegistry;
  public final SynchronizedRunner writer;
  public final Executor executor;
  /**
   * Go by the types: eventStore holds the WorkScheduler and scheduler holds the EventStore.
   */
  public final WorkScheduler eventStore;
  public final EventStore scheduler;

  public EventTransport(
      Executor executor,
      BackendRegistry backendRegistry,
      WorkScheduler eventStore,
      EventStore scheduler,
      SynchronizedRunner writer) {
    this.executor = executor;
    this.backendRegistry = backendRegistry;
    this.eventStore = eventStore;
    this.scheduler = scheduler;
    this.writer = writer;
  }

  @Override
  public final void send(SimpleEvent event, SimpleEventRoute request, ScheduleCallback callback) {
    executor.execute(new ScheduleEventTask(this,
        request, callback, event));
  }

}
