package com.android.billingclient.api;

/** Stand-in for the billing library's acknowledge params: the purchase token a. */
public final class AcknowledgePurchaseParams {
    public String a;
}
