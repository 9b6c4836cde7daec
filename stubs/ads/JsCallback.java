package ads;

/** Stand-in for the ads SDK's pending page callback: the caller's callback, kept by id until the page answers. */
public final class JsCallback {
    public final ResultCallback callback;

    public JsCallback(ResultCallback callback, JsFunctionCall functionCall, PendingResult result) {
        this.callback = callback;
    }
}
