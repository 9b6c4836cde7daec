package app.ads;

/** Stand-in for the ads SDK's remote fallback: a failed request is asked of the remote service. */
public final class RemoteRequestFallback implements AsyncTransform {
    private final AdRequestService service;
    private final AdRequestParcel request;
    private final int callingUid;

    public RemoteRequestFallback(AdRequestService service, AdRequestParcel request, int callingUid) {
        this.service = service;
        this.request = request;
        this.callingUid = callingUid;
    }

    @Override
    public AsyncResult execute(Object error) {
        return service.loadRemote(request, callingUid);
    }
}
