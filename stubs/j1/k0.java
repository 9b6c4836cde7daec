package j1;

import android.os.Bundle;

import com.android.vending.billing.InAppBillingService;

import java.util.concurrent.Callable;

/** Stand-in for the billing library's plain buy-intent call (API 3): the service's answer. */
public final class k0 implements Callable<Bundle> {
    private final c_2 client;
    private final String sku;
    private final String type;

    public k0(c_2 client, String sku, String type) {
        this.client = client;
        this.sku = sku;
        this.type = type;
    }

    @Override
    public Bundle call() throws Exception {
        return client.call(InAppBillingService.GET_BUY_INTENT, args(3, sku, type));
    }

    static Bundle args(int apiVersion, String sku, String type) {
        // No package name is sent here, unlike the billing library's buy-intent call.
        Bundle args = new Bundle();
        args.putInt("apiVersion", apiVersion);
        args.putString("sku", sku);
        args.putString("type", type);
        return args;
    }
}
