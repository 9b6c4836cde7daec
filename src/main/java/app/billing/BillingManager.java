/*
 * Connects the Play Billing client when constructed and acknowledges coin pack purchases. The
 * constructor builds the client with a PurchaseListener. It passes every setup outcome except a
 * successful bind straight to a PurchaseQueryHandler, which then queries product details and
 * existing purchases. PurchaseListener and PurchaseRestorer call acknowledgePurchase for coin
 * packs that are not yet acknowledged. The static billingClient is the one client the other
 * classes here reach, so each new BillingManager replaces it. A successful acknowledgement marks
 * the app as the full version and adds 5000 coins.
 */
package app.billing;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.teltenor.wordsearch.Wordsearch;

import coins.CoinWallet;

import j1.c_2;
import j1.o_2;
import j1.p;
import j1.v_2;
import j1.w_2;
import j1.x_2;
import j1.y_2;
import j1.z_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import w3.b4_2;
import w3.u_2;
import w3.y3_2;

public final class BillingManager  {
    /**
     * Shared list that PurchaseRestorer appends to; it only grows and is scanned again in full on
     * each restore.
     */
    public static ArrayList purchases;
    /**
     * Assigned by every constructor call and read by PurchaseQueryHandler and acknowledgePurchase,
     * so those only work after a BillingManager has been created.
     */
    public static c_2 billingClient;
    public static HashMap skuCache;

    public BillingManager(Context context) {
        PurchaseListener purchaseListener = new PurchaseListener(this);
        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        } else {
            // The listener is bound into the client here, so purchase updates reach
            // PurchaseListener for as long as this client is the static one.
            billingClient = new c_2(context, purchaseListener);
            PurchaseQueryHandler purchaseQueryHandler = new PurchaseQueryHandler(this);

            // When the client already reports a connection, setup is skipped and the handler is
            // called at once, so its queries still run.
            if (billingClient.o()) {
                u_2.d("BillingClient", "Service connection is valid. No need to re-initialize.");
                x_2 logger = billingClient.m;
                b4_2 logEvent = w_2.c(6);
                ((z_2) logger).b(logEvent);

                purchaseQueryHandler.a(y_2.h);
            } else {
                BillingResult result;
                if (billingClient.h == 1) {
                    u_2.e("BillingClient", "Client is already in the process of connecting to billing service.");
                    x_2 logger = billingClient.m;
                    result = y_2.c;
                    y3_2 event = w_2.b(37, 6, result);
                    ((z_2) logger).a(event);

                    purchaseQueryHandler.a(result);
                } else if (billingClient.h == 3) {
                    u_2.e("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                    x_2 logger = billingClient.m;
                    result = y_2.i;
                    y3_2 event = w_2.b(38, 6, result);
                    ((z_2) logger).a(event);

                    purchaseQueryHandler.a(result);
                } else {
                    // h is set to 1 before binding, and every failure path below sets it back to
                    // 0. That lets a later constructor call try again; the earlier branches show
                    // that 1 and 3 are refused.
                    billingClient.h = 1;
                    u_2.d("BillingClient", "Starting in-app billing setup.");
                    // The handler is handed to the object used as the service connection, so a
                    // successful bind reports through that object rather than through a direct
                    // call here.
                    billingClient.o = new v_2(billingClient, purchaseQueryHandler);
                    Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                    serviceIntent.setPackage("com.android.vending");
                    List resolveInfos = billingClient.l.getPackageManager().queryIntentServices(serviceIntent, 0);

                    int responseCode = 1;
                    // Only the first resolved service is tried. If nothing resolves, the code
                    // becomes 41; if the first entry has no serviceInfo, it stays 1. Both cases
                    // fall through to the shared failure path at the end.
                    if (resolveInfos != null && !resolveInfos.isEmpty()) {
                        ServiceInfo serviceInfo = ((ResolveInfo)resolveInfos.get(0)).serviceInfo;
                        if (serviceInfo != null) {
                            String packageName = serviceInfo.packageName;
                            String className = serviceInfo.name;
                            // The bind goes ahead only when the service belongs to the Play Store
                            // package and names a class.
                            if (!"com.android.vending".equals(packageName) || className == null) {
                                u_2.e("BillingClient", "The device doesn't have valid Play Store.");
                                responseCode = 40;
                                billingClient.h = 0;
                                u_2.d("BillingClient", "Billing service unavailable on device.");

                                x_2 logger = billingClient.m;
                                result = y_2.b;
                                y3_2 event = w_2.b(responseCode, 6, result);
                                ((z_2) logger).a(event);

                                purchaseQueryHandler.a(result);
                                return;
                            }

                            ComponentName component = new ComponentName(packageName, className);
                            Intent boundIntent = new Intent(serviceIntent);
                            boundIntent.setComponent(component);
                            boundIntent.putExtra("playBillingLibraryVersion", billingClient.i);
                            // Flag 1 is Context.BIND_AUTO_CREATE. A true return ends the
                            // constructor without calling the handler, because the connection
                            // object reports later.
                            if (billingClient.l.bindService(boundIntent, billingClient.o, 1)) {
                                u_2.d("BillingClient", "Service was bonded successfully.");
                                return;
                            }

                            u_2.e("BillingClient", "Connection to Billing service is blocked.");
                            responseCode = 39;
                            billingClient.h = 0;
                            u_2.d("BillingClient", "Billing service unavailable on device.");
                            x_2 logger = billingClient.m;
                            result = y_2.b;

                            y3_2 event = w_2.b(responseCode, 6, result);
                            ((z_2) logger).a(event);
                            purchaseQueryHandler.a(result);
                            return;
                        }
                    } else {
                        responseCode = 41;
                    }

                    billingClient.h = 0;
                    u_2.d("BillingClient", "Billing service unavailable on device.");
                    x_2 logger = billingClient.m;
                    result = y_2.b;

                    y3_2 event = w_2.b(responseCode, 6, result);
                    ((z_2) logger).a(event);
                    purchaseQueryHandler.a(result);
                }
            }
        }
    }

    static {
        skuCache = new HashMap();
        purchases = new ArrayList();
    }

    public final void acknowledgePurchase(Purchase purchase)
    {
        // The token is read from the purchase JSON under "token", falling back to "purchaseToken".
        String purchaseToken = purchase.c.optString("token", purchase.c.optString("purchaseToken"));
        if (purchaseToken == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        } else {

            AcknowledgePurchaseParams acknowledgePurchaseParams = new AcknowledgePurchaseParams();
            acknowledgePurchaseParams.a = purchaseToken;

            AcknowledgePurchaseResponseListener listener = new
            AcknowledgePurchaseResponseListener()
            {
                @Override
                public void a(BillingResult result) {

                    final int OK = 0;
                    // Any result other than 0 leaves preferences untouched. The purchase then
                    // stays unacknowledged and can be picked up again by the "acknowledged" check
                    // in PurchaseListener and PurchaseRestorer.
                    if (result.a == OK)
                    {
                        Wordsearch.fullVersion = true;
                        SharedPreferences.Editor editor = Wordsearch.preferences.edit();
                        editor.putBoolean("isFull", Wordsearch.fullVersion);
                        // The full-version flag is written with commit, which is synchronous. The
                        // coin total below uses apply, which writes in the background.
                        editor.commit();

                        // The bonus is added to the current balance; for example, 120 coins
                        // becomes 5120.
                        int coins = CoinWallet.currentCoins() + 5000;

                        SharedPreferences.Editor coinsEditor = Wordsearch.preferences.edit();
                        coinsEditor.putInt("KEY_COINS_DEFAULTS", coins);
                        coinsEditor.apply();

                    }
                }
            };

            c_2 client = billingClient;

            // When the client is not connected, the listener gets the not-connected result
            // directly, so no full version is granted and no coins are added.
            if (!client.o()) {
                x_2 logger = client.m;
                BillingResult notConnected = y_2.i;
                y3_2 logEvent = w_2.b(2, 4, notConnected);
                ((z_2) logger).a(logEvent);

                listener.a(notConnected);
            } else
            {
                o_2 task = new o_2(client, acknowledgePurchaseParams, listener);
                p runnable = new p(client, acknowledgePurchaseParams, listener);
                // A null return means the work was not scheduled. The listener then gets
                // client.r(), which also skips the grant unless its code is 0.
                if (client.t(task, 30000L, runnable, client.p()) == null) {
                    BillingResult notReadyResult = client.r();
                    x_2 logger = client.m;
                    y3_2 logEvent = w_2.b(25, 4, notReadyResult);
                    ((z_2) logger).a(logEvent);

                    listener.a(notReadyResult);
                }
            }

        }
    }
}
