package com.android.billingclient.api;

import j1.f_2;

import java.util.List;

/** Stand-in for the billing library's PurchasesUpdatedListener. */
public interface PurchasesUpdatedListener {
    void a(f_2 result, List<Purchase> purchases);
}
