package app.ads;

/** Stand-in for the ads SDK's ad requester: starts a request and returns its future response. */
public interface AdRequester {
    AsyncResult requestAd(AdRequestParcel request);
}
