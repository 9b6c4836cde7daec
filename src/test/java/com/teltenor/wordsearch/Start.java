package com.teltenor.wordsearch;

import android.widget.TextView;

import com.android.billingclient.api.SkuDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.billing.BillingManager;
import coins.CoinWallet;

/**
 * Starts the program: the launcher activity on the Robolectric device, with the stand-in Play
 * Store installed, and prints what it lists. Run it with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        PlayStore.install(RuntimeEnvironment.getApplication(), "coins_pack_s", "149,00 ₽");
        Wordsearch launcher = Robolectric.buildActivity(Wordsearch.class).setup().get();
        PlayStore.settle();
        System.out.println("Категории:");
        for (int i = 0; i < launcher.categoryList.getChildCount(); i++) {
            System.out.println("  " + ((TextView) launcher.categoryList.getChildAt(i)).getText());
        }
        System.out.println("Монеты: " + CoinWallet.currentCoins());
        SkuDetails pack = (SkuDetails) BillingManager.skuCache.get("coins_pack_s");
        System.out.println("Набор монет: " + (pack == null ? "нет в продаже" : pack.b.optString("price")));
    }
}
