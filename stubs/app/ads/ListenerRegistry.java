package app.ads;

import java.util.Set;

/** Stand-in for the ads SDK's registry of listeners. */
public final class ListenerRegistry {
    public final Set listeners;

    public ListenerRegistry(Set listeners) {
        this.listeners = listeners;
    }
}
