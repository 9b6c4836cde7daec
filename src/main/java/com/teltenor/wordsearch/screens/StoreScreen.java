/*
 * Runs the coin store: a coin pack sold through the billing library, and a rewarded video that
 * adds 500 coins. onCreate wires the three buttons and enables buying only when
 * BillingManager.skuCache has entries. It also starts loading a rewarded ad, and the video button
 * is enabled once that ad arrives. A buy click turns the cached "coins_pack_s" entry into purchase
 * parameters and a request bundle, runs them through BillingManager.billingClient, and on response
 * code 0 starts ProxyBillingActivity with the returned BUY_INTENT. The coin label is re-read from
 * Wordsearch.coinWallet on create, on resume and after buy or reward.
 */
package com.teltenor.wordsearch.screens;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.g_2;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.teltenor.wordsearch.R;
import com.teltenor.wordsearch.Wordsearch;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardedAd;

import j1.k0;
import j1.q_2;
import j1.w_2;
import j1.x_2;
import j1.y_2;
import j1.z_2;

import app.billing.BillingManager;

import w3.m_2;
import w3.u_2;
import w3.y3_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The activity is its own click listener, so onClick tells the buy, back and video buttons apart
 * by view ID.
 */
public class StoreScreen extends Activity implements View.OnClickListener {
    /**
     * Holds the coin pack's "price" field when the SKU cache has entries at creation, and the text
     * "error" otherwise.
     */
    public TextView priceLabel;
    public TextView coinsLabel;
    /**
     * Enabled in onCreate only when the SKU cache is non-empty; otherwise it stays at 0.3 alpha
     * and ignores taps.
     */
    public ImageButton buyButton;
    /**
     * Disabled until a rewarded ad has loaded, and disabled again after a reward is granted.
     */
    public ImageButton videoButton;
    /**
     * Holds the loaded ad waiting to be shown. It is null before loading finishes, after a failed
     * load, and after the g_2 callbacks h or a have run; while it is null, a video click does
     * nothing.
     */
    public RewardedAd rewardedAd;

    /**
     * Dispatches on the clicked view's ID; a view whose ID matches no case is ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.buy_ib: {
                // Builds the purchase parameters for the coin pack and launches the billing flow.
                purchase:
                {
                    // The whole purchase block is skipped when the cache is empty, but control
                    // still reaches updateCoinsLabel() below. If the "coins_pack_s" entry is
                    // missing, null goes into the list, and the null check below rejects it with
                    // IllegalArgumentException.
                    if (BillingManager.skuCache.size() > 0) {
                        // Only this one product is requested, so the list built below holds
                        // exactly this entry.
                        SkuDetails skuDetails = (SkuDetails) BillingManager.skuCache.get("coins_pack_s");
                        ArrayList skuList = new ArrayList<>();
                        skuList.add(skuDetails);
                        boolean hasSkus = !skuList.isEmpty();
                        if (!hasSkus) {
                            throw new IllegalArgumentException("Details of the products must be provided.");
                        }
                        if (!hasSkus) {
                            throw null;
                        }
                        if (skuList.contains(null)) {
                            throw new IllegalArgumentException("SKU cannot be null.");
                        }
                        // Multi-item rule: each SKU must share the first one's a() value and its
                        // "packageName" entry, except when either side's a() value is
                        // "play_pass_subs".
                        if (skuList.size() > 1) {
                            SkuDetails firstSku = (SkuDetails) skuList.get(0);
                            String firstType = firstSku.a();
                            int typeCount = skuList.size();
                            for (int index = 0; index < typeCount; index++) {
                                SkuDetails otherSku = (SkuDetails) skuList.get(index);
                                if (!firstType.equals("play_pass_subs") && !otherSku.a().equals("play_pass_subs")
                                        && !firstType.equals(otherSku.a())) {
                                    throw new IllegalArgumentException("SKUs should have the same type.");
                                }
                            }
                            // The package comparison uses firstType for the play_pass_subs
                            // exemption as well, so an exempt first SKU skips both checks.
                            String firstPackageName = firstSku.b.optString("packageName");
                            int packageCount = skuList.size();
                            for (int index = 0; index < packageCount; index++) {
                                SkuDetails otherSku = (SkuDetails) skuList.get(index);
                                if (!firstType.equals("play_pass_subs") && !otherSku.a().equals("play_pass_subs")
                                        && !firstPackageName.equals(otherSku.b.optString("packageName"))) {
                                    throw new IllegalArgumentException("All SKUs must have the same package name.");
                                }
                            }
                        }
                        j1.e_2 flowParams = new j1.e_2();
                        // a is true when the first SKU has a non-empty "packageName". The
                        // extra-params check further down treats a true a like a supplied account
                        // ID, so such a SKU needs client.r.
                        flowParams.a = hasSkus && !((SkuDetails) skuList.get(0)).b.optString("packageName").isEmpty();
                        flowParams.b = null;
                        flowParams.c = null;
                        // Both inputs are null, so TextUtils.isEmpty returns true for each. That
                        // gives hasOldSku 0 and hasExternalId false, and this conflict check
                        // passes.
                        int hasOldSku = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
                        boolean hasExternalId = !TextUtils.isEmpty(null);
                        if (hasOldSku != 0 && hasExternalId) {
                            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                        }
                        // The update parameters are all empty: no a (later sent as
                        // "oldSkuPurchaseToken"), no b (sent as "originalExternalTransactionId"),
                        // and 0 for c and d. As a result, none of those keys is written to the
                        // bundle.
                        j1.e_2.b_2 updateParams = new j1.e_2.b_2();
                        updateParams.a = null;
                        updateParams.c = 0;
                        updateParams.d = 0;
                        updateParams.b = null;
                        flowParams.d = updateParams;
                        // f gets its own ArrayList copy of the SKU list, which is the list the
                        // launch path reads from.
                        flowParams.f = new ArrayList<>(skuList);
                        flowParams.g = false;
                        flowParams.e = m_2.l;
                        j1.c_2 client = BillingManager.billingClient;
                        // The purchase goes ahead only when client.k and its b field are set.
                        // Otherwise the matching else branch logs code 12 with y_2.p and, unlike
                        // every other rejection here, does not call client.q.
                        if (client.k != null && client.k.b != null) {
                            x_2 logger;
                            BillingResult result;
                            y3_2 event;
                            // When client.o() returns false, y_2.i is passed to w_2.b with codes
                            // 2, 2, the event goes to client.m, and client.q receives y_2.i;
                            // nothing is launched.
                            if (!client.o()) {
                                logger = client.m;
                                result = y_2.i;
                                event = w_2.b(2, 2, result);
                                ((z_2) logger).a(event);
                                client.q(result);
                            } else {
                                // Works on a copy of the SKU list. The first SKU and the first
                                // element of e become the primary item, and any later SKUs are
                                // sent as additionalSkus.
                                ArrayList skus = new ArrayList<>();
                                skus.addAll(flowParams.f);
                                w3.g_2 productParams = flowParams.e;
                                Iterator skuIterator = skus.iterator();
                                // Each iterator yields its first element, or null when the
                                // collection is empty.
                                SkuDetails selectedSku = (SkuDetails) (skuIterator.hasNext() ? skuIterator.next() : null);
                                Iterator productIterator = productParams.iterator();
                                j1.e_2.a_2 selectedProduct = (j1.e_2.a_2) (productIterator.hasNext() ? productIterator.next() : null);
                                // A missing first SKU ends in a NullPointerException, raised
                                // either by getClass() on a null selectedProduct or by the throw
                                // null that follows.
                                if (selectedSku == null) {
                                    selectedProduct.getClass();
                                    throw null;
                                }
                                // skuId and skuType are taken from the primary SKU only, and both
                                // go into the callable whichever request path is chosen.
                                String skuId = selectedSku.b.optString("productId");
                                String skuType = selectedSku.a();
                                // A SKU whose a() value is "subs" needs client.p; otherwise the
                                // final else logs code 9 with y_2.k and passes y_2.k to client.q.
                                if (!skuType.equals("subs") || client.p) {
                                    j1.e_2.b_2 subscriptionParams;
                                    int hasExtraParams;
                                    // hasExtraParams becomes 1 if any optional field is set. For
                                    // this click b, c and d.b are null and d.c, d.d and g are 0 or
                                    // false, so the result depends on a alone. For example, a SKU
                                    // with packageName "x" gives 1.
                                    if (flowParams.b == null && flowParams.c == null && (subscriptionParams = flowParams.d).b == null
                                            && subscriptionParams.c == 0 && subscriptionParams.d == 0
                                            && !flowParams.a && !flowParams.g) {
                                        hasExtraParams = 0;
                                    } else {
                                        hasExtraParams = 1;
                                    }
                                    x_2 errorLogger;
                                    int errorCode;
                                    BillingResult errorResult;
                                    y3_2 errorEvent;
                                    // Capability gates are checked in order: extra params need
                                    // client.r (code 18), more than one SKU needs client.w (code
                                    // 19), and a non-empty e needs client.x (code 20). The first
                                    // gate that fails logs its code and hands its y_2 result to
                                    // client.q.
                                    if (hasExtraParams != 0 && !client.r) {
                                        u_2.e("BillingClient",
                                                "Current client doesn't support extra params for buy intent.");
                                        errorLogger = client.m;
                                        errorCode = 18;
                                        errorResult = y_2.f;
                                        errorEvent = w_2.b(errorCode, 2, errorResult);
                                        ((z_2) errorLogger).a(errorEvent);
                                        client.q(errorResult);
                                    } else if (skus.size() > 1 && !client.w) {
                                        u_2.e("BillingClient", "Current client doesn't support multi-item purchases.");
                                        errorLogger = client.m;
                                        errorCode = 19;
                                        errorResult = y_2.l;
                                        errorEvent = w_2.b(errorCode, 2, errorResult);
                                        ((z_2) errorLogger).a(errorEvent);
                                        client.q(errorResult);
                                    } else if (productParams.isEmpty() || client.x) {
                                        int failureCode;
                                        Callable callable;
                                        // client.r chooses the request type. If set, a q_2
                                        // callable carries the bundle built below and uses failure
                                        // code 78. If not, a bare k0 callable gets only skuId and
                                        // skuType and uses failure code 80.
                                        if (client.r) {
                                            boolean pendingPurchases = client.s;
                                            boolean alternativeBilling = client.A;
                                            String libraryVersion = client.i;
                                            Bundle bundle = new Bundle();
                                            // The library version string from client.i is written
                                            // first; the optional keys after it are added only
                                            // when their values are set.
                                            bundle.putString("playBillingLibraryVersion", libraryVersion);
                                            j1.e_2.b_2 subscriptionUpdate = flowParams.d;
                                            // A non-zero d takes precedence over c for
                                            // "prorationMode". With both at 0, as for this click,
                                            // the key is left out.
                                            int replaceMode = subscriptionUpdate.d;
                                            if (replaceMode != 0) {
                                                bundle.putInt("prorationMode", replaceMode);
                                            } else {
                                                int prorationMode = subscriptionUpdate.c;
                                                if (prorationMode != 0) {
                                                    bundle.putInt("prorationMode", prorationMode);
                                                }
                                            }
                                            // Account and profile IDs are written only when
                                            // non-empty; both are null here, so neither key is
                                            // sent.
                                            if (!TextUtils.isEmpty(flowParams.b)) {
                                                bundle.putString("accountId", flowParams.b);
                                            }
                                            if (!TextUtils.isEmpty(flowParams.c)) {
                                                bundle.putString("obfuscatedProfileId", flowParams.c);
                                            }
                                            if (flowParams.g) {
                                                bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                                            }
                                            if (!TextUtils.isEmpty(null)) {
                                                bundle.putStringArrayList("skusToReplace",
                                                        new ArrayList<>(Arrays.asList(new String[]{null})));
                                            }
                                            if (!TextUtils.isEmpty(flowParams.d.a)) {
                                                bundle.putString("oldSkuPurchaseToken", flowParams.d.a);
                                            }
                                            if (!TextUtils.isEmpty(null)) {
                                                bundle.putString("oldSkuPurchaseId", null);
                                            }
                                            if (!TextUtils.isEmpty(flowParams.d.b)) {
                                                bundle.putString("originalExternalTransactionId", flowParams.d.b);
                                            }
                                            if (!TextUtils.isEmpty(null)) {
                                                bundle.putString("paymentsPurchaseParams", null);
                                            }
                                            // These flags are copied straight from the client's s
                                            // and A fields, and a key is added only when its flag
                                            // is true.
                                            if (pendingPurchases) {
                                                bundle.putBoolean("enablePendingPurchases", true);
                                            }
                                            if (alternativeBilling) {
                                                bundle.putBoolean("enableAlternativeBilling", true);
                                            }
                                            List productList;
                                            int hasSkuPackage;
                                            ArrayList<String> additionalSkus;
                                            ArrayList<String> additionalSkuTypes;
                                            if (!skus.isEmpty()) {
                                                ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                                ArrayList<String> offerIdTokens = new ArrayList<>();
                                                ArrayList<String> offerIds = new ArrayList<>();
                                                ArrayList<Integer> offerTypes = new ArrayList<>();
                                                ArrayList<String> serializedDocIds = new ArrayList<>();
                                                boolean hasOfferIdToken = false;
                                                boolean hasOfferId = false;
                                                int hasOfferType = 0;
                                                boolean hasDocId = false;
                                                // Each SKU adds one entry to every list except
                                                // skuDetailsTokens, even when the value is empty, so
                                                // the offer lists stay index-aligned with the SKU
                                                // order. The has flags record whether any entry is
                                                // non-empty, and they decide whether each list is
                                                // sent.
                                                for (SkuDetails sku : (ArrayList<SkuDetails>) skus) {
                                                    if (!sku.b.optString("skuDetailsToken").isEmpty()) {
                                                        skuDetailsTokens.add(sku.b.optString("skuDetailsToken"));
                                                    }
                                                    // Falls back to the "offer_id_token" key when
                                                    // "offerIdToken" is empty, so either spelling in the
                                                    // SKU's b data is accepted.
                                                    String offerIdToken = sku.b.optString("offerIdToken");
                                                    if (offerIdToken.isEmpty()) {
                                                        offerIdToken = sku.b.optString("offer_id_token");
                                                    }
                                                    String offerId = sku.b.optString("offer_id");
                                                    int offerType = sku.b.optInt("offer_type");
                                                    String docId = sku.b.optString("serializedDocid");
                                                    offerIdTokens.add(offerIdToken);
                                                    hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                                                    offerIds.add(offerId);
                                                    hasOfferId |= !TextUtils.isEmpty(offerId);
                                                    offerTypes.add(Integer.valueOf(offerType));
                                                    // Example: one SKU with offer_type 0 gives
                                                    // offerTypes [0] and hasOfferType 0, so
                                                    // SKU_OFFER_TYPE_LIST is not sent.
                                                    hasOfferType |= offerType != 0 ? 1 : 0;
                                                    hasDocId |= !TextUtils.isEmpty(docId);
                                                    serializedDocIds.add(docId);
                                                }
                                                productList = productParams;
                                                // skuDetailsTokens is sent whenever it has entries;
                                                // it holds only non-empty tokens, so its positions
                                                // need not match the SKU order.
                                                if (!skuDetailsTokens.isEmpty()) {
                                                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                                }
                                                if (hasOfferIdToken) {
                                                    bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                                }
                                                if (hasOfferId) {
                                                    bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                                                }
                                                if (hasOfferType != 0) {
                                                    bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                                                }
                                                if (hasDocId) {
                                                    bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                                }
                                                // The first SKU travels as skuId, so only indexes 1
                                                // onward are listed here. With a single SKU, as in
                                                // this click, neither additional key is written.
                                                int skuCount = skus.size();
                                                hasSkuPackage = 1;
                                                if (skuCount > 1) {
                                                    additionalSkus = new ArrayList<>(skus.size() - 1);
                                                    additionalSkuTypes = new ArrayList<>(skus.size() - 1);
                                                    for (int index = 1; index < skus.size(); index++) {
                                                        additionalSkus.add(((SkuDetails) skus.get(index)).b.optString("productId"));
                                                        additionalSkuTypes.add(((SkuDetails) skus.get(index)).a());
                                                    }
                                                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                                                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                                }
                                            } else {
                                                productList = productParams;
                                                hasSkuPackage = 1;
                                                additionalSkus = new ArrayList<>(productList.size() - 1);
                                                additionalSkuTypes = new ArrayList<>(productList.size() - 1);
                                                ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                                ArrayList<String> offerIdTokens = new ArrayList<>();
                                                ArrayList<String> serializedDocIds = new ArrayList<>();
                                                if (productList.size() > 0) {
                                                    ((j1.e_2.a_2) productList.get(0)).getClass();
                                                    throw null;
                                                }
                                                bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                                if (!skuDetailsTokens.isEmpty()) {
                                                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                                }
                                                if (!serializedDocIds.isEmpty()) {
                                                    bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                                }
                                                if (!additionalSkus.isEmpty()) {
                                                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                                                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                                }
                                            }
                                            // A bundle that carries SKU_OFFER_ID_TOKEN_LIST needs
                                            // client.u. Otherwise code 21 with y_2.m is logged,
                                            // client.q receives y_2.m, and the purchase block is
                                            // left before any request is sent.
                                            if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.u) {
                                                x_2 tokenLogger = client.m;
                                                BillingResult tokenResult = y_2.m;
                                                y3_2 tokenEvent = w_2.b(21, 2, tokenResult);
                                                ((z_2) tokenLogger).a(tokenEvent);
                                                client.q(tokenResult);
                                                break purchase;
                                            }
                                            // A SKU without "packageName" clears hasSkuPackage,
                                            // which rules out API version 15 below. If e also
                                            // supplied a product, the throw null ends in a
                                            // NullPointerException.
                                            if (!TextUtils.isEmpty(selectedSku.b.optString("packageName"))) {
                                                bundle.putString("skuPackageName", selectedSku.b.optString("packageName"));
                                            } else {
                                                if (selectedProduct != null) {
                                                    throw null;
                                                }
                                                hasSkuPackage = 0;
                                            }
                                            if (!TextUtils.isEmpty(null)) {
                                                bundle.putString("accountName", null);
                                            }
                                            // getIntent() is this store activity's own launch
                                            // intent. When it carries a "PROXY_PACKAGE" extra,
                                            // that package name goes into the bundle along with
                                            // its versionName.
                                            Intent intent = getIntent();
                                            if (intent == null) {
                                                u_2.e("BillingClient", "Activity's intent is null.");
                                            } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                                String proxyPackage = intent.getStringExtra("PROXY_PACKAGE");
                                                bundle.putString("proxyPackage", proxyPackage);
                                                try {
                                                    // The version is looked up through client.l's
                                                    // PackageManager; if the package is not installed,
                                                    // the text "package not found" is sent instead.
                                                    bundle.putString("proxyPackageVersion",
                                                            client.l.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                                } catch (PackageManager.NameNotFoundException exception) {
                                                    bundle.putString("proxyPackageVersion", "package not found");
                                                }
                                            }
                                            // API version, first match wins: client.x with a
                                            // non-empty product list gives 17, client.v with a SKU
                                            // package gives 15, client.s gives 9, and anything
                                            // else gives 6. For example, x false and v true with
                                            // packageName present gives 15, while v false and s
                                            // true gives 9.
                                            int apiVersion = client.x && !productList.isEmpty() ? 17 : client.v && hasSkuPackage != 0 ? 15 : client.s ? 9 : 6;
                                            failureCode = 78;
                                            callable = new q_2(client, apiVersion, skuId, skuType, flowParams, bundle);
                                        } else {
                                            failureCode = 80;
                                            callable = new k0(client, skuId, skuType);
                                        }
                                        // client.t receives the callable, 5000L and client.j. A
                                        // null future is handled below as code 25 with y_2.i.
                                        Future future = client.t(callable, 5000L, null, client.j);
                                        launch:
                                        {
                                            x_2 catchLogger;
                                            int catchCode;
                                            BillingResult catchResult;
                                            try {
                                                BillingResult launchResult;
                                                if (future == null) {
                                                    x_2 eventLogger = client.m;
                                                    launchResult = y_2.i;
                                                    y3_2 launchEvent = w_2.b(25, 2, launchResult);
                                                    ((z_2) eventLogger).a(launchEvent);
                                                } else {
                                                    // onClick runs on the main thread, so the screen
                                                    // waits here for up to 5000 ms. A timeout or
                                                    // cancellation goes to the first catch.
                                                    Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                                    // The response's code and message come from u_2.a
                                                    // and u_2.c; only code 0 starts a purchase.
                                                    int responseCode = u_2.a("BillingClient", response);
                                                    String debugMessage = u_2.c("BillingClient", response);
                                                    if (responseCode == 0) {
                                                        // The returned PendingIntent is forwarded under
                                                        // "BUY_INTENT". startActivity returns at once, so
                                                        // the label refresh after this block runs before the
                                                        // purchase finishes, and onResume re-reads the label
                                                        // on return.
                                                        Intent buyIntent = new Intent(this, ProxyBillingActivity.class);
                                                        buyIntent.putExtra("BUY_INTENT",
                                                                (PendingIntent) response.getParcelable("BUY_INTENT"));
                                                        startActivity(buyIntent);
                                                        // Leaves the launch block on success, skipping both
                                                        // client.q and the shared failure logging after the
                                                        // catches.
                                                        break launch;
                                                    }
                                                    u_2.e("BillingClient",
                                                            "Unable to buy item, Error response code: " + responseCode);
                                                    launchResult = y_2.a(debugMessage, responseCode);
                                                    x_2 eventLogger = client.m;
                                                    // A non-zero code is logged as 23 when a Bundle
                                                    // arrived, and as the path's failureCode otherwise.
                                                    // For example, a null Bundle on the q_2 path is
                                                    // logged as 78.
                                                    y3_2 launchEvent = w_2.b(response != null ? 23 : failureCode, 2, launchResult);
                                                    ((z_2) eventLogger).a(launchEvent);
                                                }
                                                // Both the null-future case and a non-zero response
                                                // pass their result to client.q, then leave the
                                                // whole purchase block.
                                                client.q(launchResult);
                                                break purchase;
                                            } catch (TimeoutException | CancellationException exception) {
                                                u_2.f("BillingClient",
                                                        "Time out while launching billing flow. Try to reconnect", exception);
                                                catchLogger = client.m;
                                                catchCode = 4;
                                                catchResult = y_2.j;
                                            } catch (Exception exception) {
                                                u_2.f("BillingClient",
                                                        "Exception while launching billing flow. Try to reconnect", exception);
                                                catchLogger = client.m;
                                                catchCode = 5;
                                                catchResult = y_2.i;
                                            }
                                            // Timeouts and cancellations arrive here with code 4
                                            // and y_2.j; any other exception from get() or the
                                            // launch arrives with code 5 and y_2.i. Both are
                                            // logged and passed to client.q the same way.
                                            y3_2 failureEvent = w_2.b(catchCode, 2, catchResult);
                                            ((z_2) catchLogger).a(failureEvent);
                                            client.q(catchResult);
                                            break purchase;
                                        }
                                    } else {
                                        u_2.e("BillingClient",
                                                "Current client doesn't support purchases with ProductDetails.");
                                        errorLogger = client.m;
                                        errorCode = 20;
                                        errorResult = y_2.n;
                                        errorEvent = w_2.b(errorCode, 2, errorResult);
                                        ((z_2) errorLogger).a(errorEvent);
                                        client.q(errorResult);
                                    }
                                } else {
                                    // Reached only for "subs" SKUs when client.p is false.
                                    u_2.e("BillingClient", "Current client doesn't support subscriptions.");
                                    logger = client.m;
                                    result = y_2.k;
                                    event = w_2.b(9, 2, result);
                                    ((z_2) logger).a(event);
                                    client.q(result);
                                }
                            }
                        } else {
                            // This branch only logs code 12 with y_2.p through client.m; control
                            // then falls through to the label refresh.
                            x_2 logger = client.m;
                            y3_2 event = w_2.b(12, 2, y_2.p);
                            ((z_2) logger).a(event);
                        }
                    }
                }
                // Runs once the billing flow has been started, rejected or has failed, which is
                // before any purchase completes; exceptions thrown earlier in the block skip it.
                updateCoinsLabel();

                break;
            }
            case R.id.back_button_store: {
                 // Closing the store returns to whichever activity launched it.
                 finish();
                 break;
            }
            case R.id.video_ib: {
                // With no loaded ad the click does nothing; onCreate and the reward listener keep
                // the button disabled in that state.
                if (rewardedAd != null) {
                    // c registers a g_2 whose j does nothing, whose h clears the field, and whose
                    // a clears the field and requests a new ad. That new ad re-enables the button
                    // only if it loads.
                    rewardedAd.c(new g_2() {
                        @Override
                        public void j() {
                        }

                        @Override
                        public void h() {
                            rewardedAd = null;
                        }

                        @Override
                        public void a() {
                            rewardedAd = null;
                            // Builds a fresh request with default builder settings for the same
                            // video ad unit that onCreate uses.
                            AdRequest adRequest = new AdRequest(new AdRequest.Builder());
                            RewardedAd.b(StoreScreen.this, getString(R.string.video_ad_unit_id), adRequest, new AdLoadCallback() {
                                @Override
                                public void e(LoadAdError loadAdError) {
                                    rewardedAd = null;
                                }

                                @Override
                                public void i(Object loadedAd) {
                                    StoreScreen.this.rewardedAd = (RewardedAd) loadedAd;
                                    videoButton.setAlpha(1.0f);
                                    videoButton.setEnabled(true);
                                }
                            });
                        }
                    });
                    // d receives this activity and a listener whose d grants the reward.
                    rewardedAd.d(this, new OnUserEarnedRewardListener() {
                        @Override
                        public void d() {
                            Toast.makeText(StoreScreen.this, " + 500 ", Toast.LENGTH_SHORT).show();
                            // The reward adds 500 to the wallet's current count and stores the sum
                            // under "KEY_COINS_DEFAULTS", so 1200 becomes 1700. apply() writes to
                            // disk asynchronously.
                            int coins = Wordsearch.coinWallet.getCoins() + 500;
                            SharedPreferences.Editor editor = Wordsearch.preferences.edit();
                            editor.putInt("KEY_COINS_DEFAULTS", coins);
                            editor.apply();
                            // The button stays dimmed and disabled until a new ad finishes loading
                            // through the callback registered with c.
                            videoButton.setAlpha(0.3f);
                            videoButton.setEnabled(false);
                            updateCoinsLabel();
                        }
                    });
                }

                break;
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The layout must be set before any findViewById call, or those lookups return nothing.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.store_screen);

        // Keeps the display awake while the store window is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        ImageButton ibBack = findViewById(R.id.back_button_store);
        ibBack.setOnClickListener(this);

        coinsLabel = findViewById(R.id.label_store_coins_store);
        buyButton = findViewById(R.id.buy_ib);
        buyButton.setOnClickListener(this);

        videoButton = findViewById(R.id.video_ib);
        videoButton.setOnClickListener(this);
        // Both buttons start at 0.3 alpha and disabled. Each is enabled only by its own data
        // source: the SKU cache for buying, and a loaded ad for the video.
        videoButton.setAlpha(0.3f);
        videoButton.setEnabled(false);

        priceLabel = findViewById(R.id.price_label_tv);
        // "error" stays visible whenever the SKU cache is null or empty at creation.
        priceLabel.setText("error");
        buyButton.setAlpha(0.3f);
        buyButton.setEnabled(false);

        // Buying is enabled only when the cache holds entries. The price is read from the "price"
        // field of the "coins_pack_s" entry, which must then be present.
        if (BillingManager.skuCache != null && BillingManager.skuCache.size() > 0) {
                priceLabel.setText("" + ((SkuDetails) BillingManager.skuCache.get("coins_pack_s")).b.optString("price"));
                buyButton.setAlpha(1.0f);
                buyButton.setEnabled(true);
        }

        updateCoinsLabel();

        // Starts loading a rewarded ad for the video unit. e leaves the field null, so the button
        // stays disabled; i stores the ad and enables the button.
        if (rewardedAd == null) {
            AdRequest adRequest = new AdRequest(new AdRequest.Builder());
            RewardedAd.b(this, getString(R.string.video_ad_unit_id), adRequest, new AdLoadCallback() {
                @Override
                public void e(LoadAdError loadAdError) {
                    rewardedAd = null;
                }

                @Override
                public void i(Object loadedAd) {
                    StoreScreen.this.rewardedAd = (RewardedAd) loadedAd;
                    videoButton.setAlpha(1.0f);
                    videoButton.setEnabled(true);
                }
            });
        }
    }

    /**
     * Writes the wallet's coin count as a plain decimal number; it is called on create, on resume
     * and after the buy and reward paths.
     */
    public final void updateCoinsLabel(){
        coinsLabel.setText(String.format("%d", Wordsearch.coinWallet.getCoins()));
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Runs each time the store comes back to the foreground, so the label is re-read after the
        // billing activity or an ad hands control back.
        updateCoinsLabel();
    }

}
