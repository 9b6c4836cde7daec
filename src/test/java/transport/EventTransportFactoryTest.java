/*
 * Checks EventTransportFactory.build. A factory given only an AdModule throws
 * IllegalStateException even after the event source and config are set. With the four-argument
 * constructor, build returns an AdComponentImpl whose fields hold the passed objects, matched by
 * constructor position.
 */
package transport;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import ads.AdComponentImpl;
import ads.AdConfig;
import ads.AdModule;
import ads.AdSettings;
import ads.EventSource;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventTransportFactoryTest {

  @Test
  public void buildChecksItsSourcesThenMapsFieldsByPosition() {
    EventSource source = new EventSource();
    AdConfig config = new AdConfig();
    AdSettings settings = new AdSettings();
    // Setting the event source and config is not enough here; the module-only constructor still
    // makes build throw.
    assertThrows(IllegalStateException.class, () -> new EventTransportFactory(new AdModule())
        .withEventSource(source).withConfig(config).build());

    EventTransportFactory factory = new EventTransportFactory(new AdModule(), settings, null, "name");
    AdComponentImpl component =
        (AdComponentImpl) factory.withEventSource(source).withConfig(config).build();

    assertNull(component.module); // the timestamp's place
    assertSame(settings, component.paramsSource);
    // The builder ref is the factory itself, not a separate builder.
    assertSame(factory, component.builderRef);
    assertSame(config, component.config);
    assertSame(source, component.eventSource);
  }
}
