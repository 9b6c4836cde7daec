package events;

/** Stand-in for the transport library's plain route to a named backend. */
public final class SimpleEventRoute extends EventRoute {
    private final String backendName;

    public SimpleEventRoute(String backendName) {
        this.backendName = backendName;
    }

    @Override
    public String getBackendName() {
        return backendName;
    }
}
