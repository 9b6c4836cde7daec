package app.ads;

/** Stand-in for the ads SDK's adapter binding, handed in by the caller. */
public interface AdapterBinding {
}
