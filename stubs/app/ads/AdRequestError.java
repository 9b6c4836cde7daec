package app.ads;

/** Stand-in for the ads SDK's ad request error: an error code. */
public final class AdRequestError extends Exception {
    public final int code;

    public AdRequestError(int code) {
        super("Ad request error " + code);
        this.code = code;
    }
}
