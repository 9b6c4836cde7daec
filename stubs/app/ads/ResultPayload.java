package app.ads;

/** Stand-in for the ads SDK's result payload, handed in by the caller. */
public interface ResultPayload {
}
