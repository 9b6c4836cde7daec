/*
 * Tests in-app purchases: the store with and without the billing service, a purchase that stays
 * unpaid until the user pays, and restoring an owned purchase at launch. reset clears
 * BillingManager's static caches and the MobileAds flag before each test, since static state would
 * otherwise carry between tests. launch calls PlayStore.settle so queued billing work finishes
 * before the assertions run.
 */
package com.teltenor.wordsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;

import android.view.View;

import app.billing.BillingManager;

import coins.CoinWallet;

import com.android.vending.billing.InAppBillingService;
import com.google.android.gms.ads.MobileAds;
import com.teltenor.wordsearch.screens.StoreScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {

    @Before
    public void reset() {
        BillingManager.skuCache.clear();
        BillingManager.purchases.clear();
        MobileAds.initialized = false;
    }

    static Wordsearch launch() throws Exception {
        Wordsearch game = Robolectric.buildActivity(Wordsearch.class).setup().get();
        PlayStore.settle();
        return game;
    }

    static StoreScreen store() {
        return Robolectric.buildActivity(StoreScreen.class).setup().get();
    }

    /**
     * Checks the in-memory flag, the stored isFull preference and the coin balance together, so
     * the test fails if any of them disagree.
     */
    static void assertFullVersionWithCoins(boolean full, int coins) {
        assertEquals(full, Wordsearch.fullVersion);
        assertEquals(full, Wordsearch.preferences.getBoolean("isFull", false));
        assertEquals(coins, CoinWallet.currentCoins());
    }

    @Test
    public void withoutPlayStoreTheStoreHasNothingToSell() throws Exception {
        launch();
        StoreScreen store = store();
        // With no billing service installed, the price shows the error text and buying is
        // disabled.
        assertEquals("error", store.priceLabel.getText().toString());
        assertFalse(store.buyButton.isEnabled());
        assertTrue(BillingManager.skuCache.isEmpty());
    }

    @Test
    public void storeSellsTheQueriedPackAndItsBuyEndsUnpaidUntilTheUserPays() throws Exception {
        InAppBillingService playStore = PlayStore.install(getApplication(), "coins_pack_s", "99,00 RUB");
        launch();
        StoreScreen store = store();
        assertEquals("99,00 RUB", store.priceLabel.getText().toString());
        assertTrue(store.buyButton.isEnabled());
        store.buyButton.performClick();
        PlayStore.finishBuy(store);
        // The unpaid purchase leaves the free version and the starting 1500 coins unchanged.
        assertFullVersionWithCoins(false, 1500);

        playStore.payNextBuy();
        store.buyButton.performClick();
        PlayStore.finishBuy(store);
        // Once paid, the full version is on and the pack adds 5000 coins: 1500 + 5000 = 6500.
        assertFullVersionWithCoins(true, 6500);
    }

    @Test
    public void ownedPurchaseIsRestoredOnceAndTheNextLaunchShowsNoAds() throws Exception {
        PlayStore.install(getApplication(), "coins_pack_s", "99,00 RUB").addPurchase("coins_pack_s");
        Wordsearch first = launch();
        assertFullVersionWithCoins(true, 6500);
        // The first launch still shows the ad container, even though the purchase is restored
        // during that launch.
        assertEquals(View.VISIBLE, first.adContainer.getVisibility());
        // Cleared again so the last assertion can show that the second launch never initialises
        // ads.
        MobileAds.initialized = false;

        Wordsearch next = launch();
        // Acknowledged now, the purchase gives no more coins.
        assertFullVersionWithCoins(true, 6500);
        assertEquals(View.GONE, next.adContainer.getVisibility());
        assertNull(next.adView.loadedRequest);
        assertFalse(MobileAds.initialized);
    }
}
