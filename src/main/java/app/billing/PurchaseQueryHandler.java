/*
 * Reacts to the billing setup result. When the result is OK, it starts two requests on the shared
 * client: details for the coins_pack_s product, then the user's purchases, which go to a
 * PurchaseRestorer. Each request that cannot start logs an event and reports a fallback result
 * itself. Any non-OK setup result does nothing and triggers no retry.
 */
package app.billing;

import android.text.TextUtils;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import j1.c_2;
import j1.m0_2;
import j1.n0_2;
import j1.n_2;
import j1.s;
import j1.w_2;
import j1.x_2;
import j1.y_2;
import j1.z_2;

import java.util.ArrayList;

import w3.m_2;
import w3.u_2;
import w3.y3_2;

public final class PurchaseQueryHandler implements BillingClientStateListener {
    public final BillingManager manager;

    public PurchaseQueryHandler(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public void a(final BillingResult billingResult) {
        if (billingResult.a == 0 /*OK*/) {
            // The details query covers only the coins_pack_s product.
            ArrayList<String> skuList = new ArrayList<>();
            skuList.add("coins_pack_s");
            e.SkuDetailsCallback skuDetailsCallback = new e.SkuDetailsCallback();

            PurchaseRestorer purchaseRestorer = new PurchaseRestorer(manager);

            // Every branch of this first query ends with the details callback being called or the
            // query queued, so the purchase query below always runs afterwards.
            c_2 client = BillingManager.billingClient;
            if (!client.o()) {
                x_2 logger = client.m;
                BillingResult result = y_2.i;
                y3_2 event = w_2.b(2, 8, result);
                ((z_2) logger).a(event);

                // A null list goes with each failure result, so the callback must accept a missing
                // list.
                skuDetailsCallback.b(result, null);
            } else if (!TextUtils.isEmpty("inapp")) {
                m0_2 query = new m0_2(client, "inapp", skuList, skuDetailsCallback);
                n0_2 timeoutRunnable = new n0_2(0, client, skuDetailsCallback);

                if (client.t(query, 30000L, timeoutRunnable, client.p()) == null) {
                    BillingResult notReadyResult = client.r();
                    x_2 logger = client.m;
                    y3_2 logEvent = w_2.b(25, 8, notReadyResult);
                    ((z_2) logger).a(logEvent);

                    skuDetailsCallback.b(notReadyResult, null);
                }
            } else {
                u_2.e("BillingClient", "Please fix the input params. SKU type can't be empty.");
                x_2 logger = client.m;
                BillingResult result = y_2.d;
                y3_2 event = w_2.b(49, 8, result);
                ((z_2) logger).a(event);

                skuDetailsCallback.b(result, null);
            }

            // The second query asks for in-app purchases and gives the results to
            // purchaseRestorer.
            c_2 historyClient = BillingManager.billingClient;
            String productType = "inapp";

            if (!historyClient.o()) {
                x_2 logger = historyClient.m;
                BillingResult notConnected = y_2.i;
                y3_2 logEvent = w_2.b(2, 9, notConnected);
                ((z_2) logger).a(logEvent);
            } else if (!TextUtils.isEmpty(productType)) {
                s queryPurchasesTask = new s(historyClient, purchaseRestorer);
                n_2 retryRunnable = new n_2(0, historyClient, purchaseRestorer);

                // A non-null return means the query task was queued with purchaseRestorer
                // attached, so the method returns and leaves the restorer to that task.
                if (historyClient.t(queryPurchasesTask, 30000L, retryRunnable, historyClient.p()) != null)
                    return;

                BillingResult notReadyResult = historyClient.r();
                x_2 logger = historyClient.m;
                y3_2 logEvent = w_2.b(25, 9, notReadyResult);
                ((z_2) logger).a(logEvent);
            } else {
                u_2.e("BillingClient", "Please provide a valid product type.");
                x_2 logger = historyClient.m;
                BillingResult invalidProduct = y_2.e;
                y3_2 logEvent = w_2.b(50, 9, invalidProduct);
                ((z_2) logger).a(logEvent);
            }

            // This line is reached when the client is not connected, when the product type is
            // empty, or when queuing returned null. The restorer is then called directly with
            // m_2.l.
            purchaseRestorer.a(m_2.l);
        }
    }
}
