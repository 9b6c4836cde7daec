package j1;

import com.android.billingclient.api.PurchasesResponseListener;

import android.os.Bundle;

import com.android.billingclient.api.Purchase;
import com.android.vending.billing.InAppBillingService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import w3.u_2;

/** Stand-in for the billing library's in-app purchases query: asks the service, hands the purchases to the listener. */
public final class s implements Callable<Void> {
    private final c_2 client;
    private final PurchasesResponseListener listener;

    public s(c_2 client, PurchasesResponseListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public Void call() {
        Bundle args = new Bundle();
        args.putString("type", "inapp");
        List<Purchase> purchases = new ArrayList<>();
        try {
            // Asks the service once and follows no continuation token, unlike the billing library,
            // which keeps asking while the answer holds one.
            Bundle answer = client.call(InAppBillingService.GET_PURCHASES, args);
            if (c_2.result(answer).a == 0) {
                purchases = u_2.purchases(answer);
            }
        } catch (Exception e) {
            u_2.f("BillingClient", "Got exception trying to get purchases.", e);
        }
        List<Purchase> list = purchases;
        client.j.post(() -> listener.a(list));
        return null;
    }
}
