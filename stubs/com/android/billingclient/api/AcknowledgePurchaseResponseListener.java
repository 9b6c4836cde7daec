package com.android.billingclient.api;

import j1.f_2;

/** Stand-in for the billing library's acknowledge-response listener. */
public interface AcknowledgePurchaseResponseListener {
    void a(f_2 result);
}
