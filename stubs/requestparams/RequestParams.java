package requestparams;

/** Stand-in for the ads SDK's request params: the request, the SDK version and the requesting package. */
public final class RequestParams {
    public final Object request;
    public final int version;
    private final String source;

    public RequestParams(Object request, int version, String source) {
        this.request = request;
        this.version = version;
        this.source = source;
    }

    public String getSource() {
        return source;
    }
}
