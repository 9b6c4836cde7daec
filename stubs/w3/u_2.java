package w3;

import android.os.Bundle;
import android.util.Log;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/** Stand-in for the billing library's log and bundle helpers. */
public final class u_2 {
    public static int a(String tag, Bundle bundle) {
        if (bundle == null) {
            e(tag, "Unexpected null bundle received!");
            return 6;
        }
        return bundle.getInt("RESPONSE_CODE");
    }

    public static String c(String tag, Bundle bundle) {
        return bundle == null ? "" : bundle.getString("DEBUG_MESSAGE", "");
    }

    public static void d(String tag, String message) {
        Log.v(tag, message);
    }

    public static void e(String tag, String message) {
        Log.w(tag, message);
    }

    public static void f(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    /** The purchases a service answer lists as JSON. */
    public static List<Purchase> purchases(Bundle bundle) {
        List<Purchase> purchases = new ArrayList<>();
        // Reads no signature list, unlike the billing library, which pairs each purchase's JSON
        // with the matching entry of INAPP_DATA_SIGNATURE_LIST.
        ArrayList<String> data = bundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
        for (String json : data == null ? new ArrayList<String>() : data) {
            try {
                purchases.add(new Purchase(json));
            } catch (JSONException e) {
                f("BillingHelper", "Got an exception trying to decode the purchase!", e);
            }
        }
        return purchases;
    }
}
