package app.ads;

import java.util.concurrent.Executor;

/** Stand-in for the ads SDK's ad request service, handed in by its caller: it loads on serviceClient; executor runs the follow-up steps. */
public abstract class AdRequestService {
    public final TaskScheduler serviceClient;
    public final Executor executor;

    protected AdRequestService(TaskScheduler serviceClient, Executor executor) {
        this.serviceClient = serviceClient;
        this.executor = executor;
    }

    /** Loads the response body for request; an AdRequestError refuses it. */
    public abstract Object load(AdRequestParcel request) throws Exception;

    /** Asks the remote service for request on behalf of the calling uid. */
    public abstract AsyncResult loadRemote(AdRequestParcel request, int callingUid);
}
