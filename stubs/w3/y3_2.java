package w3;

import com.android.billingclient.api.BillingResult;

/** Stand-in for the billing library's failure log event: reason a, operation b, result c. */
public final class y3_2 {
    public final int a;
    public final int b;
    public final BillingResult c;

    public y3_2(int reason, int operation, BillingResult result) {
        a = reason;
        b = operation;
        c = result;
    }
}
