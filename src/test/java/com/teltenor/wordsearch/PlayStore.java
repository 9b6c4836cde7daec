/*
 * Helpers that let a test drive in-app billing on the Robolectric device. install registers a
 * billing service under the Play Store package so that binding to it reaches an
 * InAppBillingService built with one SKU and its price. settle repeats looper and executor work
 * until it stops, and finishBuy replays the activities a purchase starts. Call install before the
 * activity that binds, and finishBuy only after the store screen has started the billing flow.
 */
package com.teltenor.wordsearch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.vending.billing.CheckoutActivity;
import com.android.vending.billing.InAppBillingService;
import com.google.common.collect.ImmutableMap;

import j1.c_2;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;

/** Installs the stand-in Play Store billing service on the Robolectric device, and runs what the device would. */
public final class PlayStore {
    public static InAppBillingService install(Context context, String sku, String price) {
        InAppBillingService service = new InAppBillingService(context, ImmutableMap.of(sku, price));
        ComponentName name = new ComponentName("com.android.vending", InAppBillingService.class.getName());
        ShadowPackageManager packages = shadowOf(context.getPackageManager());
        // All three registrations are needed: the filter lets the bind intent resolve to this
        // component, and the bind mapping hands back the given service.
        packages.addServiceIfNotPresent(name);
        packages.addIntentFilterForService(name, new IntentFilter("com.android.vending.billing.InAppBillingService.BIND"));
        shadowOf((Application) context.getApplicationContext()).setComponentNameAndServiceForBindService(name, service);
        return service;
    }

    /** Runs the billing client's background calls and the main looper until both are done. */
    public static void settle() throws Exception {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // Each pass idles the main looper, then blocks until c_2.executor has run an empty task;
        // the loop stops only when the main looper is idle after that wait.
        do {
            main.idle();
            c_2.executor.submit(() -> null).get();
        } while (!main.isIdle());
    }

    /** Opens the billing screens that the store started and hands the checkout's answer back. */
    public static void finishBuy(Activity store) throws Exception {
        settle();
        // The store's next started intent is used to build the proxy activity, which on setup asks
        // for an IntentSender; sending it starts the checkout.
        ShadowActivity proxy = shadowOf(Robolectric.buildActivity(ProxyBillingActivity.class,
                shadowOf(store).getNextStartedActivity()).setup().get());
        proxy.getLastIntentSenderRequest().send();
        Intent checkoutIntent = proxy.getNextStartedActivity();
        ShadowActivity checkout = shadowOf(Robolectric.buildActivity(CheckoutActivity.class, checkoutIntent).setup().get());
        // Passing the checkout's result code and intent back as the proxy's activity result
        // carries the purchase answer onward, and the second settle runs what that result queued.
        proxy.receiveResult(checkoutIntent, checkout.getResultCode(), checkout.getResultIntent());
        settle();
    }
}
