package ads;

/** Stand-in for the ads SDK's JavaScript call into a web view. */
public interface JsInvoker {
    void invokeJavascript(Object webview);
}
