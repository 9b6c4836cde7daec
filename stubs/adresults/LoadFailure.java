package adresults;

/** Stand-in for the ads SDK's load failure: the error info of a failed load. */
public final class LoadFailure extends ErrorInfo {
    public LoadFailure(int code, String message) {
        super(code, message);
    }
}
