package backends;

import java.util.Map;

/** Stand-in for the transport library's backend registry: the backends it was given, by name. */
public final class BackendRegistry {
    private final Map<String, Backend> backends;

    public BackendRegistry(Map<String, Backend> backends) {
        this.backends = backends;
    }

    public Backend get(String name) {
        return backends.get(name);
    }
}
