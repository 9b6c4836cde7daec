package ads;

import android.content.Context;
import android.webkit.WebView;

import org.json.JSONObject;

/** Stand-in for the ads SDK's web view: a message becomes a call of the page's named function. */
public class JsWebView extends WebView implements JsTarget {
    public JsWebView(Context context) {
        super(context);
    }

    @Override
    public void sendMessage(String function, JSONObject message) {
        evaluateJavascript(function + "(" + message + ")", null);
    }
}
