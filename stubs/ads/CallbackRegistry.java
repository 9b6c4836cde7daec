package ads;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the ads SDK's registry of pending page callbacks, by id, under its lock. */
public final class CallbackRegistry {
    public final Object lock = new Object();
    public final Map<String, JsCallback> callbacks = new HashMap<>();
}
