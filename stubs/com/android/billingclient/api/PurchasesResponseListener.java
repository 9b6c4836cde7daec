package com.android.billingclient.api;

import java.util.List;

/** Stand-in for the billing library's purchases-response listener. */
public interface PurchasesResponseListener {
    void a(List purchases);
}
