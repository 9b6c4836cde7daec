package j1;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsResponseListener;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;
import com.android.vending.billing.InAppBillingService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import w3.u_2;

/** Stand-in for the billing library's SKU-details query: asks the service, hands the details to the listener. */
public final class m0_2 implements Callable<Void> {
    private final c_2 client;
    private final String type;
    private final ArrayList<String> skus;
    private final SkuDetailsResponseListener listener;

    public m0_2(c_2 client, String type, ArrayList<String> skus, SkuDetailsResponseListener listener) {
        this.client = client;
        this.type = type;
        this.skus = skus;
        this.listener = listener;
    }

    @Override
    public Void call() {
        Bundle args = new Bundle();
        args.putString("type", type);
        // All SKUs go to the service in one call here, whereas the billing library asks for them
        // twenty at a time.
        args.putStringArrayList("ITEM_ID_LIST", skus);
        BillingResult result;
        List<SkuDetails> details = null;
        try {
            Bundle answer = client.call(InAppBillingService.GET_SKU_DETAILS, args);
            result = c_2.result(answer);
            if (result.a == 0) {
                details = new ArrayList<>();
                for (String json : answer.getStringArrayList("DETAILS_LIST")) {
                    details.add(new SkuDetails(json));
                }
            }
        } catch (Exception e) {
            u_2.f("BillingClient", "querySkuDetailsAsync got a remote exception.", e);
            result = y_2.i;
            details = null;
        }
        BillingResult answer = result;
        List<SkuDetails> list = details;
        client.j.post(() -> listener.b(answer, list));
        return null;
    }
}
