package ads;

/** Stand-in for the ads SDK's pending page callback: what waits for the page's answer. */
public final class JsCallback {
    public final ResultCallback callback;
    public final JsFunctionCall functionCall;
    public final PendingResult result;

    public JsCallback(ResultCallback callback, JsFunctionCall functionCall, PendingResult result) {
        this.callback = callback;
        this.functionCall = functionCall;
        this.result = result;
    }
}
