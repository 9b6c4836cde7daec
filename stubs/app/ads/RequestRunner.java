package app.ads;

/** Stand-in for the ads SDK's request runner, handed in by the caller: starts one request. */
public interface RequestRunner {
    AsyncResult run(AdRequestParcel request);
}
