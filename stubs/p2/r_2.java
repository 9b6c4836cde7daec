package p2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.ads.sq;

/** Stand-in for the ads SDK's client registry: d.c holds the flag values, by default each flag's own. */
public final class r_2 {
    public static final r_2 d = new r_2();
    public final FlagStore c = new FlagStore();

    public static final class FlagStore {
        public final Map<sq, Object> values = new ConcurrentHashMap<>();

        public Object a(sq flag) {
            Object value = values.get(flag);
            return value != null ? value : flag.defaultValue;
        }
    }
}
