/*
 * Wires an EventTransport through an EventTransportFactory whose executor only queues runnables,
 * then sends one event on three routes: one with a known backend, one with no backend and one
 * whose backend throws. Nothing reaches the store until the queue is run. Afterwards only the
 * known route holds the decorated event and has one scheduling attempt, the writer has run one
 * section, and the callback has received null, IllegalArgumentException and IllegalStateException
 * in send order.
 */
package transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import backends.Backend;
import backends.BackendRegistry;
import events.SimpleEvent;
import events.SimpleEventRoute;
import javax.inject.Provider;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import persistence.EventStore;
import scheduling.JobWorkScheduler;
import scheduling.SchedulerConfig;
import sync.SynchronizedRunner;
import time.Clock;

@RunWith(RobolectricTestRunner.class)
public class EventTransportTest {

  @Test
  public void sendPersistsAndSchedulesThroughTheRouteBackendOnTheExecutor() {
    // Queuing instead of running lets the test check that send does no work on the caller's
    // thread.
    List<Runnable> queued = new ArrayList<>();
    SimpleEvent event = new SimpleEvent();
    SimpleEvent decorated = new SimpleEvent();
    // Decorates only this exact event; any other event comes back null.
    Backend backend = e -> e == event ? decorated : null;
    Backend broken = e -> {
      throw new IllegalStateException("broken");
    };
    EventStore store = new EventStore();
    int[] sections = {0};
    // Counts runSection calls, so the test can check that a single section ran across all three
    // sends.
    SynchronizedRunner writer = new SynchronizedRunner() {
      @Override
      public Object runSection(Section section) {
        sections[0]++;
        return super.runSection(section);
      }
    };
    Provider context = RuntimeEnvironment::getApplication;
    Provider storeProvider = () -> store;
    Provider config = SchedulerConfig::new;
    Provider clock = Clock::new;
    EventTransport transport = (EventTransport) new EventTransportFactory(
        () -> (Executor) queued::add,
        () -> new BackendRegistry(Map.of("cct", backend, "broken", broken)),
        new ServiceFactory(context, storeProvider, config, clock),
        storeProvider,
        () -> writer).get();
    SimpleEventRoute route = new SimpleEventRoute("cct");
    List<Exception> outcomes = new ArrayList<>();

    transport.send(event, route, outcomes::add);
    transport.send(event, new SimpleEventRoute("unknown"), outcomes::add);
    transport.send(event, new SimpleEventRoute("broken"), outcomes::add);
    assertEquals(3, queued.size());
    // Still empty, because all three sends only queued work.
    assertTrue(store.events.isEmpty());
    // Running the queue in order lines the callback outcomes up with the send order.
    queued.forEach(Runnable::run);

    assertEquals(List.of(decorated), store.events.get(route));
    assertEquals(1, store.events.size());
    assertEquals(Map.of(route, 1), ((JobWorkScheduler) transport.workScheduler).attempts);
    assertEquals(1, sections[0]);
    assertNull(outcomes.get(0));
    assertTrue(outcomes.get(1) instanceof IllegalArgumentException);
    assertTrue(outcomes.get(2) instanceof IllegalStateException);
  }
}
