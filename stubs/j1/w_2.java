package j1;

import com.android.billingclient.api.BillingResult;

import w3.b4_2;
import w3.y3_2;

/** Stand-in for the billing library's log-event factory. */
public final class w_2 {
    public static y3_2 b(int reason, int operation, BillingResult result) {
        return new y3_2(reason, operation, result);
    }

    public static b4_2 c(int operation) {
        return new b4_2(operation);
    }
}
