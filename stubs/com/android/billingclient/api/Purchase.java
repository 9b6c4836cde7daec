package com.android.billingclient.api;

import com.google.common.collect.ImmutableList;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the billing library's purchase: the service's JSON c; a() lists its SKUs. */
public final class Purchase {
    public final JSONObject c;

    public Purchase(String json) throws JSONException {
        c = new JSONObject(json);
    }

    public List<String> a() {
        return ImmutableList.of(c.optString("productId"));
    }
}
