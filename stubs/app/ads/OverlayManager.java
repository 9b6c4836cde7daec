package app.ads;

/** Stand-in for the ads SDK's overlay manager, handed in by the caller: gets each query's failure or result. */
public interface OverlayManager {
    void reportFailure(String description, String requestId);

    void handleResult(querydata.QueryResult result, String overlayId, String requestId);

    static String describeError(adresults.LoadFailure failure) {
        return failure.code + ": " + failure.message;
    }
}
