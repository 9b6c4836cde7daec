package com.android.billingclient.api;

import java.util.List;

/** Stand-in for the billing library's SKU-details response listener. */
public interface SkuDetailsResponseListener {
    void b(BillingResult result, List details);
}
