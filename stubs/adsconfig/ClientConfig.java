package adsconfig;

import app.ads.Flags;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for the ads SDK's client configuration: the flag values set; a flag not set reads as its default. */
public final class ClientConfig {
    public static final ClientConfig instance = new ClientConfig();

    public final FlagValues flags = new FlagValues();

    public static final class FlagValues {
        private final Map<Flags, Object> values = new ConcurrentHashMap<>();

        public Object get(Flags flag) {
            return values.getOrDefault(flag, flag.defaultValue);
        }

        public void set(Flags flag, Object value) {
            values.put(flag, value);
        }
    }
}
