package app.ads;

import java.util.concurrent.Callable;

/** Stand-in for the ads SDK's request task: loads the request from the service. */
public final class RequestTask implements Callable<Object> {
    private final AdRequestService service;
    private final AdRequestParcel request;

    public RequestTask(int kind, AdRequestService service, AdRequestParcel request) {
        this.service = service;
        this.request = request;
    }

    @Override
    public Object call() throws Exception {
        return service.load(request);
    }
}
