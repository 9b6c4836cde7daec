package ads;

import app.ads.AdsLog;

/** Stand-in for the ads SDK's logger, under the name transport uses: hands on to app.ads.AdsLog. */
public final class AdLog {
    public static void error(String message, Throwable error) {
        AdsLog.error(message, error);
    }
}
