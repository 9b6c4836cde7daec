/*
 * Builds components in dependency order under one global lock. It caches each created result by
 * class and tracks the classes on the current call path to detect cycles.
 */
package app.startup;

import android.content.Context;
import android.os.Trace;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import w0.l_2;

/**
 * Initializes registered components together with their dependencies, each one at most once,
 * and fails when the dependencies form a cycle.
 */
public final class ComponentInitializer {
    public final HashSet initializing;
    /**
     * Holds each component class with its created result. A class found here is never created
     * again.
     */
    public final HashMap components;
    /**
     * Stores the application context, so every component's create receives it rather than the
     * context passed in.
     */
    public final Context context;

    /**
     * The lock is static, so initialization is serialized across all instances. The recursive call
     * re-enters the same monitor, which Java allows.
     */
    public final static Object lock = new Object();

    public volatile static ComponentInitializer instance;

    public ComponentInitializer(Context context) {
        this.context = context.getApplicationContext();
        initializing = new HashSet<Class<? extends Component<?>>>();
        components = new HashMap<Class<? extends Component<?>>, l_2>();
    }

    /**
     * dependencyChain holds the classes still being initialized on this call path. Callers start
     * with an empty set.
     */
    public final void initialize(final Class<? extends Component<?>> component, HashSet dependencyChain ) {
        synchronized (lock) {
            if (s0.a_2.a()) {
                Trace.beginSection(component.getSimpleName());
            }
            try {
                // For example, if A depends on B and B depends on A, the call for A adds A,
                // recurses into B, which adds B, and then recurses into A again. That last call
                // finds A in the chain and throws.
                if (dependencyChain.contains(component)) {
                    String message = String.format("Cannot initialize %s. Cycle detected.", component.getName());
                    throw new IllegalStateException(message);
                }
                if (!components.containsKey(component)) {
                    dependencyChain.add(component);
                    try {
                        // Components are created reflectively through their no-argument
                        // constructor.
                        Component<?> initializer = component.getDeclaredConstructor().newInstance();
                        List<Class<? extends Component<?>>> dependencies = initializer.dependencies();
                        if (!dependencies.isEmpty()){
                            for (Class<? extends Component<?>> dependency : dependencies) {
                                if (!components.containsKey(dependency)) {
                                    initialize(dependency, dependencyChain);
                                }
                            }
                        }
                        l_2 created = initializer.create(context);
                        // A class leaves the chain only after its create succeeds and its result
                        // is cached.
                        dependencyChain.remove(component);
                        components.put(component, created);
                    } catch(Throwable throwable) {
                        // Every failure is wrapped, including a cycle detected in a nested call. A
                        // cycle below the top level therefore arrives as an
                        // InitializationException wrapping the IllegalStateException.
                        throw new InitializationException(throwable);
                    }
                }
            } finally {
                Trace.endSection();
            }
        }
    }


}
