package app.ads;

/** Stand-in for the ads SDK's adapter wrapper, handed in by the caller. */
public interface AdapterWrapper {
}
