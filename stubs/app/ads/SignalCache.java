package app.ads;

import android.os.Bundle;

/** Stand-in for the ads SDK's signal cache: signals kept between requests. */
public final class SignalCache {
    public final Bundle values = new Bundle();
}
