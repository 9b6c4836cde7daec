package app.billing;

import android.text.TextUtils;

import j1.c_2;
import j1.d_2;
import j1.f_2;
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

public final class PurchaseQueryHandler implements d_2 {
    public final BillingManager manager;

    public PurchaseQueryHandler(BillingManager mainOComplitedListener) {
        this.manager = mainOComplitedListener;
    }

    @Override
    public void a(final f_2 billingResult) {
        if (billingResult.a == 0 /*OK*/) {
            manager.getClass();
            ArrayList<String> arrayList = new ArrayList();
            arrayList.add("coins_pack_s");
            ArrayList skuList = (new ArrayList(arrayList));
            e.b_2 purchaseCallback = new e.b_2();

            PurchaseRestorer detailsResponseListener = new PurchaseRestorer(manager);

            c_2 client = BillingManager.billingClient;
            if (!client.o()) {
                int code = 2;
                x_2 logger = client.m;
                f_2 result = y_2.i;
                y3_2 evnt = w_2.b(code, 8, result);
                ((z_2) logger).a(evnt);

                purchaseCallback.b(result, null);
            } else if (!TextUtils.isEmpty("inapp")) {
                m0_2 query = new m0_2(client, "inapp", skuList, purchaseCallback);
                n0_2 timeoutRunnable = new n0_2(0, client, purchaseCallback);

                if (client.t(query, 30000L, timeoutRunnable, client.p()) == null) {
                    f_2 notReadyResult = client.r();
                    int code = 25;
                    x_2 logger = client.m;
                    y3_2 logEvent = w_2.b(code, 8, notReadyResult);
                    ((z_2) logger).a(logEvent);

                    purchaseCallback.b(notReadyResult, null);
                }
            } else {
                u_2.e("BillingClient", "Please fix the input params. SKU type can't be empty.");
                int code = 49;
                x_2 logger = client.m;
                f_2 result = y_2.d;
                y3_2 evnt = w_2.b(code, 8, result);
                ((z_2) logger).a(evnt);

                purchaseCallback.b(result, null);
            }

            c_2 historyClient = BillingManager.billingClient;
            detailsResponseListener.getClass();
            String productType = "inapp";

            if (!historyClient.o()) {
                x_2 logger = historyClient.m;
                f_2 notConnected = y_2.i;
                int code = 2;
                y3_2 logEvent = w_2.b(code, 9, notConnected);
                ((z_2) logger).a(logEvent);
            } else if (!TextUtils.isEmpty(productType)) {
                s queryPurchasesTask = new s(historyClient, detailsResponseListener);
                n_2 retryRunnable = new n_2(0, historyClient, detailsResponseListener);

                if (historyClient.t(queryPurchasesTask, 30000L, retryRunnable, historyClient.p()) != null)
                    return;

                f_2 notReadyResult = historyClient.r();
                int code = 25;
                x_2 logger2 = historyClient.m;
                y3_2 logEvent2 = w_2.b(code, 9, notReadyResult);
                ((z_2) logger2).a(logEvent2);
            } else {
                u_2.e("BillingClient", "Please provide a valid product type.");
                x_2 logger3 = historyClient.m;
                f_2 invalidProduct = y_2.e;
                int code = 50;
                y3_2 logEvent3 = w_2.b(code, 9, invalidProduct);
                ((z_2) logger3).a(logEvent3);
            }

            w3.e_2 registry = w3.g_2.i;
            detailsResponseListener.a(m_2.l);
        }
    }
}
