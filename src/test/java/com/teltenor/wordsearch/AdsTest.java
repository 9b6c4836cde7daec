/*
 * UI tests of ads in the free version: banners on the launcher, the puzzle list and the finish
 * dialog, the rewarded video in the store, and the interstitial after a finished game. The tests
 * drive the screens through the helpers in LaunchTest and GameplayTest. They idle the main looper
 * after each step so queued ad loads have finished before the assertions run.
 */
package com.teltenor.wordsearch;

import android.view.View;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.teltenor.wordsearch.screens.GameScreen;
import com.teltenor.wordsearch.screens.PackageScreen;
import com.teltenor.wordsearch.screens.StoreScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import adsruntime.AdsRuntime;
import coins.CoinWallet;
import wordsearch.dialogs.GameFinishDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * A banner counts as loaded when its container is visible and the AdView holds exactly the
     * shared request from Wordsearch.adHelper.
     */
    static void assertBannerLoaded(View container, AdView banner) {
        assertEquals(View.VISIBLE, container.getVisibility());
        assertSame(Wordsearch.adHelper.adRequest, banner.loadedRequest);
    }

    @Test
    public void freeVersionShowsAndLoadsBannersAndInitialisesAds() {
        Wordsearch launcher = LaunchTest.launch();
        GameplayTest.idle();
        assertBannerLoaded(launcher.adContainer, launcher.adView);
        // MobileAds must have received the runtime's own settings object.
        assertSame(AdsRuntime.getInstance().settings, MobileAds.settings);
        assertNotNull(MobileAds.settings);

        launcher.categoryList.getChildAt(0).performClick();
        PackageScreen pack = Robolectric.buildActivity(PackageScreen.class,
                shadowOf(launcher).getNextStartedActivity()).setup().get();
        GameplayTest.idle();
        assertBannerLoaded(pack.adsLayout, pack.adView);

        GameScreen game = GameplayTest.openGame();
        GameplayTest.findAll(game);
        GameplayTest.idle();
        GameFinishDialog finish = (GameFinishDialog) ShadowDialog.getLatestDialog();
        assertBannerLoaded(finish.adsLayout, finish.adView);
    }

    @Test
    public void rewardedVideoAddsCoinsAndLoadsTheNextOne() {
        LaunchTest.launch();
        StoreScreen store = Robolectric.buildActivity(StoreScreen.class).setup().get();
        GameplayTest.idle();
        assertTrue(store.videoButton.isEnabled());

        store.videoButton.performClick();
        // The gameplay tests start from 1500 coins, so reaching 2000 here means the reward added
        // 500.
        assertEquals(2000, CoinWallet.currentCoins());
        assertEquals("2000", store.coinsLabel.getText().toString());
        // Right after the reward, the button is disabled and the used ad is cleared until the next
        // one loads on idle.
        assertFalse(store.videoButton.isEnabled());
        assertNull(store.rewardedAd);
        GameplayTest.idle();
        assertTrue(store.videoButton.isEnabled());
        assertNotNull(store.rewardedAd);
    }

    @Test
    public void finishedGameShowsTheLoadedInterstitialAndDropsItOnDismissal() {
        GameScreen game = GameplayTest.openGame();
        assertNotNull(game.interstitialAd);
        assertNotNull(game.interstitialAd.contentCallback);
        GameplayTest.findAll(game);
        // Finding all the words shows the interstitial, and its dismissal clears the field.
        assertNull(game.interstitialAd);
    }
}
