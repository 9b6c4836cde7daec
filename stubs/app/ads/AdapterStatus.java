package app.ads;

/** Stand-in for the ads SDK's adapter status: an adapter's name, state, description and readiness. */
public final class AdapterStatus {
    public final String name;
    public final int state;
    public final String description;
    public final boolean ready;

    public AdapterStatus(String name, int state, String description, boolean ready) {
        this.name = name;
        this.state = state;
        this.description = description;
        this.ready = ready;
    }
}
