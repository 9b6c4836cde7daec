/*
 * Robolectric tests of the launcher and package screens that launch the Wordsearch activity
 * through launch(), read list rows with row(), click views, and then check coins, listed names,
 * the sound flag or the intents that were started. State held outside an activity, such as
 * CoinWallet, Wordsearch.preferences and Wordsearch.soundUtils, is read across launches, so a
 * second launch() within a test sees what the first one left. row() casts each child to TextView,
 * so another row layout would make it throw.
 */
package com.teltenor.wordsearch;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teltenor.wordsearch.screens.GameScreen;
import com.teltenor.wordsearch.screens.PackageScreen;
import com.teltenor.wordsearch.screens.StoreScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import coins.CoinWallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    static Wordsearch launch() {
        // setup() takes the activity from creation through resume until it is visible, so its
        // RecyclerViews are laid out and getChildAt returns rows.
        return Robolectric.buildActivity(Wordsearch.class).setup().get();
    }

    static String row(RecyclerView list, int index) {
        // getChildAt counts only laid-out children, so an index past what fits on screen gives
        // null and this line throws.
        return ((TextView) list.getChildAt(index)).getText().toString();
    }

    @Test
    public void firstLaunchImportsWordsOnceAndSeedsCoins() {
        Wordsearch first = launch();
        assertEquals(1500, CoinWallet.currentCoins());
        assertEquals(3, first.categoryList.getChildCount());
        assertEquals("Животные", row(first.categoryList, 0));
        assertEquals("Город", row(first.categoryList, 2));

        // Writing a different coin value before relaunching lets the 700 check tell reading the
        // stored value apart from seeding 1500 again.
        Wordsearch.preferences.edit().putInt("KEY_COINS_DEFAULTS", 700).commit();
        Wordsearch second = launch();
        // Listed from the database: the import did not run again (it would double the list).
        assertEquals(3, second.categoryList.getChildCount());
        // Index 1 is the middle of the three categories, so this checks order as well as count.
        assertEquals("Еда", row(second.categoryList, 1));
        assertEquals(700, CoinWallet.currentCoins());
    }

    /** Ticks the settings dialog's only choice, once it is laid out. */
    static void toggleSound() {
        shadowOf(Looper.getMainLooper()).idle();
        // The click toggles the dialog's first item; the tests see its effect only through
        // soundUtils.soundEnabled.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
    }

    @Test
    public void settingsTurnSoundOffAndOnAndKeepIt() {
        Wordsearch screen = launch();
        assertTrue(Wordsearch.soundUtils.soundEnabled);
        screen.findViewById(R.id.settings_main).performClick();
        toggleSound();
        assertFalse(Wordsearch.soundUtils.soundEnabled);

        // A new activity must still report sound off, so the choice outlives the activity that
        // made it.
        screen = launch();
        assertFalse(Wordsearch.soundUtils.soundEnabled);
        screen.findViewById(R.id.settings_main).performClick();
        toggleSound();
        assertTrue(Wordsearch.soundUtils.soundEnabled);
        // The null check only forces a third launch before the flag is read again.
        assertTrue(launch() != null && Wordsearch.soundUtils.soundEnabled);
    }

    @Test
    public void categoryOpensPackageScreenAndPuzzleStartsGame() {
        Wordsearch launcher = launch();
        // Child 1 is the second category, which the package screen then names as Еда.
        launcher.categoryList.getChildAt(1).performClick();
        Intent opened = shadowOf(launcher).getNextStartedActivity();
        assertEquals(PackageScreen.class.getName(), opened.getComponent().getClassName());

        // The package screen is built from the captured intent, so it gets whatever extras the
        // launcher put in it.
        PackageScreen pack = Robolectric.buildActivity(PackageScreen.class, opened).setup().get();
        assertEquals("Еда", ((TextView) pack.findViewById(R.id.name_category_tv)).getText().toString());
        assertEquals(3, pack.gamesList.getChildCount());
        assertEquals("Овощи", row(pack.gamesList, 1));

        pack.gamesList.getChildAt(2).performClick();
        Intent game = shadowOf(pack).getNextStartedActivity();
        assertEquals(GameScreen.class.getName(), game.getComponent().getClassName());
        // Here both ids equal the clicked positions, category 1 and row 2; -1 is only the default
        // returned if an extra is missing.
        assertEquals(1, game.getIntExtra("EXTRA_CATEGORY_ID", -1));
        assertEquals(2, game.getIntExtra("EXTRA_GAME_ID", -1));

        pack.findViewById(R.id.store_package).performClick();
        assertEquals(StoreScreen.class.getName(), shadowOf(pack).getNextStartedActivity().getComponent().getClassName());
        pack.findViewById(R.id.back_package).performClick();
        // isFinishing is true only once finish() has been called on this activity, so back must
        // end the screen.
        assertTrue(pack.isFinishing());
    }
}
