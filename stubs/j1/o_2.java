package j1;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

import android.os.Bundle;

import com.android.vending.billing.InAppBillingService;

import java.util.concurrent.Callable;

import w3.u_2;

/** Stand-in for the billing library's acknowledge call: asks the service, hands the result to the listener. */
public final class o_2 implements Callable<Void> {
    private final c_2 client;
    private final AcknowledgePurchaseParams params;
    private final AcknowledgePurchaseResponseListener listener;

    public o_2(c_2 client, AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Void call() {
        Bundle args = new Bundle();
        args.putString("purchaseToken", params.a);
        BillingResult result;
        try {
            result = c_2.result(client.call(InAppBillingService.ACKNOWLEDGE, args));
        } catch (Exception e) {
            u_2.f("BillingClient", "Error acknowledge purchase!", e);
            result = y_2.i;
        }
        BillingResult answer = result;
        client.j.post(() -> listener.a(answer));
        return null;
    }
}
