package com.android.billingclient.api;

import j1.f_2;

import java.util.List;

/** Stand-in for the billing library's SKU-details response listener. */
public interface SkuDetailsResponseListener {
    void b(f_2 result, List details);
}
