package app.ads;

/** Stand-in for the ads SDK's connection callbacks: once connected, the request is answered. */
public final class pn implements Runnable {
    public final in request;
    public final ln result;

    public pn(rn state, in request, ln result) {
        this.request = request;
        this.result = result;
    }

    @Override
    public void run() {
        result.set(request);
    }
}
