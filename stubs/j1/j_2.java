package j1;

import com.android.billingclient.api.Purchase;

import java.util.List;

/** Stand-in for the billing library's PurchasesUpdatedListener. */
public interface j_2 {
    void a(f_2 result, List<Purchase> purchases);
}
