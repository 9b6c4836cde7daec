/*
 * Passes a query's outcome to OverlayManager. A failure is turned into text by describeError and
 * reported with the request id only. A result, which must be a QueryResult, is passed on with both
 * the overlay id and the request id.
 */
package app.ads;

public final class OverlayResultCallback extends queryloading.QueryCallback {
    public final OverlayManager overlay;
    public final String overlayId;
    public final String requestId;

    public OverlayResultCallback(OverlayManager overlay, String overlayId, String requestId) {
        this.overlay = overlay;
        this.overlayId = overlayId;
        this.requestId = requestId;
    }

    @Override
    public final void reportError(adresults.LoadFailure failure) {
        this.overlay.reportFailure(OverlayManager.describeError(failure), this.requestId);
    }

    @Override
    public final void onResult(Object result) {
        this.overlay.handleResult((querydata.QueryResult) result, this.overlayId, this.requestId);
    }
}
