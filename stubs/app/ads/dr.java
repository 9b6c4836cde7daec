package app.ads;

/** Stand-in for the ads SDK's flag list: G7 (off by default) logs the request url and body. */
public final class dr {
    public static final sq G7 = new sq(Boolean.FALSE);
}
