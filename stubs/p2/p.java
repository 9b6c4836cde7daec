package p2;

import org.json.JSONObject;

import java.util.Map;

/** Stand-in for the ads SDK's utility registry: f.a.i turns response headers into JSON. */
public final class p {
    public static final p f = new p();
    public final JsonUtil a = new JsonUtil();

    public static final class JsonUtil {
        public JSONObject i(Map<String, String> headers) {
            return new JSONObject(headers);
        }
    }
}
