package app.ads;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the ads SDK's converter of a request/response record to JSON. */
public interface i22 {
    JSONObject toJson(Object obj) throws JSONException;
}
