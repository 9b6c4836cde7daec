package adsconfig;

import android.os.Bundle;

/** Stand-in for the ads SDK's client services: the bundle converter. */
public final class ClientServices {
    public static final ClientServices instance = new ClientServices();

    public final BundleConverter bundles = new BundleConverter();

    public static final class BundleConverter {
        /** A copy for the signals to write into, so the caller's bundle stays as it was. */
        public Bundle convert(Bundle bundle) {
            return new Bundle(bundle);
        }
    }
}
