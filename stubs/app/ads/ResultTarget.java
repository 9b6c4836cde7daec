package app.ads;

/** Stand-in for the ads SDK's result target: accepts a result payload. */
public interface ResultTarget {
    void accept(ResultPayload payload);
}
