package app.ads;

/** Stand-in for the ads SDK's signal store, handed in by the caller. */
public interface SignalStore {
}
