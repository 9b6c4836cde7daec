package ads;

import org.json.JSONObject;

/** Stand-in for the ads SDK's message target in a page. */
public interface JsTarget {
    void sendMessage(String function, JSONObject message);
}
