/*
 * Tests how ComponentInitializer handles dependencies, using three Component classes. Base has no
 * dependencies, Top depends on Base, and Loop depends on itself. Each create call appends its
 * class to the shared created list, so the order of that list is the order of creation.
 */
package app.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import w0.l_2;

@RunWith(RobolectricTestRunner.class)
public class ComponentInitializerTest {
    /**
     * Static, so it outlives a single test; the test that reads it clears it first.
     */
    static final List<Class<?>> created = new ArrayList<>();

    public static class Base implements Component<l_2> {
        @Override
        public l_2 create(Context context) {
            created.add(getClass());
            return new l_2();
        }

        @Override
        public List<Class<? extends Component<?>>> dependencies() {
            return List.of();
        }
    }

    public static class Top extends Base {
        @Override
        public List<Class<? extends Component<?>>> dependencies() {
            return List.of(Base.class);
        }
    }

    public static class Loop extends Base {
        @Override
        public List<Class<? extends Component<?>>> dependencies() {
            return List.of(Loop.class);
        }
    }

    @Test
    public void createsDependencyFirstAndEachOnce() {
        created.clear();
        ComponentInitializer initializer = new ComponentInitializer(RuntimeEnvironment.getApplication());
        // A fresh empty set is passed for each top-level call, so no state from an earlier call
        // reaches this one.
        initializer.initialize(Top.class, new HashSet());
        Object top = initializer.components.get(Top.class);
        initializer.initialize(Top.class, new HashSet());
        initializer.initialize(Base.class, new HashSet());
        // Base is created before Top, and the repeated calls create nothing more, so components
        // are kept by class and built once.
        assertEquals(List.of(Base.class, Top.class), created);
        assertSame(top, initializer.components.get(Top.class));
    }

    @Test
    public void cycleThrows() {
        try {
            new ComponentInitializer(RuntimeEnvironment.getApplication()).initialize(Loop.class, new HashSet());
            fail();
        } catch (InitializationException e) {
            // The cycle error arrives wrapped, and its cause carries the Cycle detected message.
            assertTrue(e.getCause().getMessage().contains("Cycle detected"));
        }
    }
}
