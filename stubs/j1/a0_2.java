package j1;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import w3.u_2;

/**
 * Stand-in for the billing library's receiver of purchase updates: it hands the outcome that
 * ProxyBillingActivity broadcasts to the client's PurchasesUpdatedListener b.
 */
public final class a0_2 extends BroadcastReceiver {
    public static final String ACTION = "com.android.vending.billing.PURCHASES_UPDATED";
    public final PurchasesUpdatedListener b;

    public a0_2(PurchasesUpdatedListener listener) {
        b = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        BillingResult result = c_2.result(intent.getExtras());
        b.a(result, result.a == 0 ? u_2.purchases(intent.getExtras()) : null);
    }
}
