package com.android.billingclient.api;

import j1.f_2;

/** Stand-in for the billing library's BillingClientStateListener: the setup result. */
public interface BillingClientStateListener {
    void a(f_2 result);
}
