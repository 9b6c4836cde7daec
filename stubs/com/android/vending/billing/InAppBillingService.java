package com.android.vending.billing;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Stand-in for the Play Store billing service: a Binder answering the billing client from the
 * catalogue it is given and the purchases it holds. It holds none at first, and every buy ends
 * unpaid (cancelled by the user); only a test's own addPurchase or payNextBuy changes that.
 */
public class InAppBillingService extends Binder {
    public static final int IS_BILLING_SUPPORTED = FIRST_CALL_TRANSACTION;
    public static final int GET_SKU_DETAILS = FIRST_CALL_TRANSACTION + 1;
    public static final int GET_PURCHASES = FIRST_CALL_TRANSACTION + 2;
    public static final int GET_BUY_INTENT = FIRST_CALL_TRANSACTION + 3;
    public static final int ACKNOWLEDGE = FIRST_CALL_TRANSACTION + 4;

    private final Context context;
    private final Map<String, String> prices;
    private final List<Map<String, Object>> purchases = new ArrayList<>();
    private boolean payNextBuy;

    public InAppBillingService(Context context, Map<String, String> prices) {
        this.context = context;
        this.prices = prices;
    }

    /** Test call: the user owns an unacknowledged purchase of sku. */
    public synchronized Map<String, Object> addPurchase(String sku) {
        Map<String, Object> purchase = new HashMap<>(ImmutableMap.of("productId", sku,
                "purchaseToken", "token-" + purchases.size(), "acknowledged", false));
        purchases.add(purchase);
        return purchase;
    }

    /** Test call: the user pays the next buy. */
    public synchronized void payNextBuy() {
        payNextBuy = true;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        Bundle args = data.readBundle(getClass().getClassLoader());
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", answer(code, args, answer));
        reply.writeBundle(answer);
        return true;
    }

    private synchronized int answer(int code, Bundle args, Bundle answer) {
        switch (code) {
            case IS_BILLING_SUPPORTED:
                int version = args.getInt("apiVersion");
                return version >= 3 && version <= 9 ? 0 : 3;
            case GET_SKU_DETAILS:
                ArrayList<String> details = new ArrayList<>();
                for (String id : args.getStringArrayList("ITEM_ID_LIST")) {
                    if (prices.containsKey(id)) {
                        // Every item is typed inapp here, whatever type the request asks for.
                        details.add(new JSONObject(ImmutableMap.of("productId", id, "type", "inapp",
                                "price", prices.get(id))).toString());
                    }
                }
                answer.putStringArrayList("DETAILS_LIST", details);
                return 0;
            case GET_PURCHASES:
                ArrayList<String> owned = new ArrayList<>();
                // Every held purchase is listed here whatever type is asked, and the answer
                // carries only the data list, whereas the Play Store also sends
                // INAPP_PURCHASE_ITEM_LIST and INAPP_DATA_SIGNATURE_LIST.
                for (Map<String, Object> purchase : purchases) {
                    owned.add(new JSONObject(purchase).toString());
                }
                answer.putStringArrayList("INAPP_PURCHASE_DATA_LIST", owned);
                return 0;
            case GET_BUY_INTENT:
                String sku = args.getString("sku");
                // A sku the user already owns still gets a buy intent here, whereas the Play Store
                // answers 7, item already owned.
                if (!prices.containsKey(sku)) {
                    answer.putString("DEBUG_MESSAGE", "Item is not available.");
                    return 4;
                }
                Intent checkout = new Intent().setComponent(
                        new ComponentName("com.android.vending", CheckoutActivity.class.getName()));
                if (payNextBuy) {
                    payNextBuy = false;
                    checkout.putExtra("RESPONSE_CODE", 0).putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST",
                            new ArrayList<>(List.of(new JSONObject(addPurchase(sku)).toString())));
                } else {
                    checkout.putExtra("RESPONSE_CODE", 1).putExtra("DEBUG_MESSAGE", "User canceled.");
                }
                answer.putParcelable("BUY_INTENT", PendingIntent.getActivity(context, 0, checkout,
                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
                return 0;
            default:
                for (Map<String, Object> purchase : purchases) {
                    if (purchase.get("purchaseToken").equals(args.getString("purchaseToken"))) {
                        // A purchase is acknowledged once.
                        return Boolean.TRUE.equals(purchase.put("acknowledged", true)) ? 5 : 0;
                    }
                }
                answer.putString("DEBUG_MESSAGE", "Item is not owned.");
                return 8;
        }
    }
}
