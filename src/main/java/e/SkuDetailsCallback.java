package e;

import app.billing.BillingManager;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

/** SKU-details callback: keeps the details of each queried SKU in BillingManager.skuCache by productId. */
public final class SkuDetailsCallback implements SkuDetailsResponseListener {
    @Override
    public void b(BillingResult result, List details) {
        if (result.a == 0 && details != null) {
            for (Object sku : details) {
                BillingManager.skuCache.put(((SkuDetails) sku).b.optString("productId"), sku);
            }
        }
    }
}
