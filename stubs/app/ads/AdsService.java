package app.ads;

import android.os.IInterface;

/** Stand-in for the ads SDK's remote ads-service interface. */
public interface AdsService extends IInterface {
}
