package j1;

import android.os.Bundle;

import com.android.vending.billing.InAppBillingService;

import java.util.concurrent.Callable;

/** Stand-in for the billing library's buy-intent call with extra params: the service's answer. */
public final class q_2 implements Callable<Bundle> {
    private final c_2 client;
    private final Bundle args;

    public q_2(c_2 client, int apiVersion, String sku, String type, e_2 params, Bundle extras) {
        this.client = client;
        args = k0.args(apiVersion, sku, type);
        args.putBundle("extras", extras);
    }

    @Override
    public Bundle call() throws Exception {
        return client.call(InAppBillingService.GET_BUY_INTENT, args);
    }
}
