package app.billing;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import com.android.billingclient.api.Purchase;
import com.teltenor.wordsearch.Wordsearch;

import coins.CoinWallet;

import j1.c_2;
import j1.f_2;
import j1.g_2;
import j1.h_2;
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
    public static ArrayList purchases;
    public static c_2 billingClient;
    public static HashMap skuCache;

    public BillingManager(Context context) {
        PurchaseListener purchaseOCompletedListener = new PurchaseListener(this);
        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        } else {
            billingClient = new c_2(context, purchaseOCompletedListener);
            PurchaseQueryHandler purchaseQueryHandler = new PurchaseQueryHandler(this);

            if (billingClient.o()) {
                u_2.d("BillingClient", "Service connection is valid. No need to re-initialize.");
                x_2 logger = billingClient.m;
                b4_2 logEvent = w_2.c(6);
                ((z_2) logger).b(logEvent);

                purchaseQueryHandler.a(y_2.h);
            } else {
                int code;
                f_2 resultnc;
                if (billingClient.h == 1) {
                    u_2.e("BillingClient", "Client is already in the process of connecting to billing service.");
                    x_2 logger = billingClient.m;
                    code = 37;
                    resultnc = y_2.c;
                    y3_2 evnt = w_2.b(code, 6, resultnc);
                    ((z_2) logger).a(evnt);

                    purchaseQueryHandler.a(resultnc);
                } else if (billingClient.h == 3) {
                    u_2.e("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                    x_2 logger = billingClient.m;
                    code = 38;
                    resultnc = y_2.i;
                    y3_2 evnt = w_2.b(code, 6, resultnc);
                    ((z_2) logger).a(evnt);

                    purchaseQueryHandler.a(resultnc);
                } else {
                    billingClient.h = 1;
                    u_2.d("BillingClient", "Starting in-app billing setup.");
                    billingClient.o = new v_2(billingClient, purchaseQueryHandler);
                    Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                    serviceIntent.setPackage("com.android.vending");
                    List resolveInfos = billingClient.l.getPackageManager().queryIntentServices(serviceIntent, 0);

                    int responseCode = 1;
                    if (resolveInfos != null && !resolveInfos.isEmpty()) {
                        ServiceInfo serviceInfo = ((ResolveInfo)resolveInfos.get(0)).serviceInfo;
                        if (serviceInfo != null) {
                            String packageName = serviceInfo.packageName;
                            String className = serviceInfo.name;
                            if (!"com.android.vending".equals(packageName) || className == null) {
                                u_2.e("BillingClient", "The device doesn't have valid Play Store.");
                                responseCode = 40;
                                billingClient.h = 0;
                                u_2.d("BillingClient", "Billing service unavailable on device.");

                                x_2 logger = billingClient.m;
                                f_2 resultbs = y_2.b;
                                y3_2 evnt = w_2.b(responseCode, 6, resultbs);
                                ((z_2) logger).a(evnt);

                                purchaseQueryHandler.a(resultbs);
                                return;
                            }

                            ComponentName component = new ComponentName(packageName, className);
                            Intent serviceIntent2 = new Intent(serviceIntent);
                            serviceIntent2.setComponent(component);
                            serviceIntent2.putExtra("playBillingLibraryVersion", billingClient.i);
                            if (billingClient.l.bindService(serviceIntent2, billingClient.o, 1)) {
                                u_2.d("BillingClient", "Service was bonded successfully.");
                                return;
                            }

                            u_2.e("BillingClient", "Connection to Billing service is blocked.");
                            responseCode = 39;
                            billingClient.h = 0;
                            u_2.d("BillingClient", "Billing service unavailable on device.");
                            x_2 logger = billingClient.m;
                            f_2 resultbsu1 = y_2.b;

                            y3_2 evnt = w_2.b(responseCode, 6, resultbsu1);
                            ((z_2) logger).a(evnt);
                            purchaseQueryHandler.a(resultbsu1);
                            return;
                        }
                    } else {
                        responseCode = 41;
                    }

                    billingClient.h = 0;
                    u_2.d("BillingClient", "Billing service unavailable on device.");
                    x_2 logger = billingClient.m;
                    f_2 resultbsu2 = y_2.b;

                    y3_2 evnt = w_2.b(responseCode, 6, resultbsu2);
                    ((z_2) logger).a(evnt);
                    purchaseQueryHandler.a(resultbsu2);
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
        String purchaseToken = purchase.c.optString("token", purchase.c.optString("purchaseToken"));
        if (purchaseToken == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        } else {

            g_2 acknowledgePurchaseParams = new g_2();
            acknowledgePurchaseParams.a = purchaseToken;

            h_2 listener = new
            h_2()
            {
                @Override
                public void a(f_2 result) {

                    final int OK = 0;
                    if (result.a == OK)
                    {
                        Wordsearch.fullVersion = true;
                        SharedPreferences.Editor editor = Wordsearch.preferences.edit();
                        editor.putBoolean("isFull", Wordsearch.fullVersion);
                        editor.commit();

                        Wordsearch.soundPlayer.getClass();
                        int coins = CoinWallet.currentCoins() + 5000;

                        SharedPreferences.Editor editor2 = Wordsearch.preferences.edit();
                        editor2.putInt("KEY_COINS_DEFAULTS", coins);
                        editor2.apply();

                    }
                }
            };

            c_2 consumeParams = billingClient;

            if (!consumeParams.o()) {
                x_2 logger = consumeParams.m;
                f_2 notConnected = y_2.i;
                int code = 2;
                y3_2 logEvent = w_2.b(code, 4, notConnected);
                ((z_2) logger).a(logEvent);

                listener.a(notConnected);
            } else
            {
                o_2 task = new o_2(consumeParams, acknowledgePurchaseParams, listener);
                p runnable = new p(consumeParams, acknowledgePurchaseParams, listener);
                if (consumeParams.t(task, 30000L, runnable, consumeParams.p()) == null) {
                    f_2 notReadyResult = consumeParams.r();
                    x_2 logger2 = consumeParams.m;
                    int code = 25;
                    y3_2 logEvent = w_2.b(code, 4, notReadyResult);
                    ((z_2) logger2).a(logEvent);

                    listener.a(notReadyResult);
                }
            }

        }
    }
}
