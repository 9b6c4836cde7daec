package j1;

import com.android.billingclient.api.BillingResult;

/** Stand-in for the billing library's fixed results. */
public final class y_2 {
    public static final BillingResult a = new BillingResult(0, "");
    public static final BillingResult b = new BillingResult(3, "Billing service unavailable on device.");
    public static final BillingResult c = new BillingResult(5, "Client is already in the process of connecting to billing service.");
    public static final BillingResult d = new BillingResult(5, "SKU type can't be empty.");
    public static final BillingResult e = new BillingResult(5, "Product type can't be empty.");
    public static final BillingResult f = new BillingResult(-2, "Client does not support extra params.");
    public static final BillingResult g = new BillingResult(6, "An internal error occurred.");
    public static final BillingResult h = new BillingResult(0, "Service connection is valid.");
    public static final BillingResult i = new BillingResult(-1, "Service connection is disconnected.");
    public static final BillingResult j = new BillingResult(-3, "Timeout communicating with service.");
    public static final BillingResult k = new BillingResult(-2, "Client does not support subscriptions.");
    public static final BillingResult l = new BillingResult(-2, "Client does not support multi-item purchases.");
    public static final BillingResult m = new BillingResult(-2, "Client does not support offer id token.");
    public static final BillingResult n = new BillingResult(-2, "Client does not support ProductDetails.");
    public static final BillingResult p = new BillingResult(5, "No purchases updated listener.");

    public static BillingResult a(String debugMessage, int responseCode) {
        return new BillingResult(responseCode, debugMessage);
    }
}
