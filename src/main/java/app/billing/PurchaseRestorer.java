/*
 * Copies a batch of existing purchases into the shared BillingManager.purchases list. It then
 * sends every stored coins_pack_s purchase not yet acknowledged to acknowledgePurchase.
 */
package app.billing;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

public final class PurchaseRestorer implements PurchasesResponseListener {
    public final BillingManager manager;

    public PurchaseRestorer(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public final void a(List purchaseList) {
        // The for-each needs a non-null list; an empty list adds nothing.
        for (Object purchase : purchaseList) {
            BillingManager.purchases.add((Purchase) purchase);
        }

        if (BillingManager.purchases != null && BillingManager.purchases.size() > 0) {
            // The scan covers the whole shared list, including entries added by earlier calls, not
            // only this batch.
            for (int i = 0; i < BillingManager.purchases.size(); i++) {
                if (((Purchase) BillingManager.purchases.get(i)).a().contains("coins_pack_s")) {
                    if (!((Purchase) BillingManager.purchases.get(i)).c.optBoolean("acknowledged", true)) {
                        manager.acknowledgePurchase((Purchase) BillingManager.purchases.get(i));
                    }
                }
            }
        }
    }
}
