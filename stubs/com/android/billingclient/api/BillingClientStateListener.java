package com.android.billingclient.api;

/** Stand-in for the billing library's BillingClientStateListener: the setup result. */
public interface BillingClientStateListener {
    void a(BillingResult result);
}
