package com.android.billingclient.api;

/** Stand-in for the billing library's result: response code a and debug message b. */
public final class BillingResult {
    public final int a;
    public final String b;

    public BillingResult(int responseCode, String debugMessage) {
        a = responseCode;
        b = debugMessage;
    }
}
