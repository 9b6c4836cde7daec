package app.ads;

/** Stand-in for the ads SDK's adapter manager, handed in by the caller. */
public interface AdapterManager {
}
