package com.android.billingclient.api;

/** Stand-in for the billing library's acknowledge-response listener. */
public interface AcknowledgePurchaseResponseListener {
    void a(BillingResult result);
}
