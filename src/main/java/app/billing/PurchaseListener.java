/*
 * Receives purchase updates from the billing client. After an OK result with a list, it sends each
 * coins_pack_s purchase not yet acknowledged to acknowledgePurchase.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

public final class PurchaseListener implements PurchasesUpdatedListener
{
    public final BillingManager manager;

    public PurchaseListener(BillingManager manager) { this.manager = manager; }

    @Override
    public void a(BillingResult billingResult, List<Purchase> list)
    {
        if (billingResult.a == 0 && list != null)
        {
            for (int i = 0; i < list.size(); i++)
            {
                if (list.get(i).a().contains("coins_pack_s"))
                {
                    // The default of true means a purchase whose JSON lacks "acknowledged" counts
                    // as acknowledged and is skipped.
                    if (!list.get(i).c.optBoolean("acknowledged", true))
                    {
                        manager.acknowledgePurchase(list.get(i));
                    }
                }
            }
        }
    }
}
