/*
 * Plays whole puzzles through the screens the way a player would. The helpers open puzzle 0 of
 * category 0 from the launcher, turn grid cells into touch events, and read back strike-through
 * labels, played sounds and coin balances. The tests cover finding words by dragging, finishing a
 * puzzle and its rewards, the hint, remove-letters and resolve buttons, and the pause and finish
 * dialogs. Each step that queues work on the main looper is followed by idle(), and other tests in
 * the package reuse openGame, findAll and idle.
 */
package com.teltenor.wordsearch;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.animation.TranslateAnimation;

import com.teltenor.wordsearch.screens.GameScreen;
import com.teltenor.wordsearch.game.GameState;
import com.teltenor.wordsearch.screens.PackageScreen;
import com.teltenor.wordsearch.screens.StoreScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import coins.CoinWallet;
import common.GameSettings;
import model.PuzzleWord;

import views.WordLabel;
import wordsearch.dialogs.GameFinishDialog;
import wordsearch.dialogs.HintDialog;
import wordsearch.dialogs.PauseDialog;
import wordsearch.dialogs.RemoveCharsDialog;
import wordsearch.dialogs.ResolveGameDialog;
import wordsearch.grid.WordSelection;
import wordsearch.grid.WordSlot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GameplayTest {

    /** Opens puzzle 0 of category 0 as the player does: launcher row, then puzzle row. */
    static ActivityController<GameScreen> startGame() {
        Wordsearch launcher = LaunchTest.launch();
        launcher.categoryList.getChildAt(0).performClick();
        PackageScreen pack = Robolectric.buildActivity(PackageScreen.class,
                shadowOf(launcher).getNextStartedActivity()).setup().get();
        pack.gamesList.getChildAt(0).performClick();
        Intent game = shadowOf(pack).getNextStartedActivity();
        ActivityController<GameScreen> screen = Robolectric.buildActivity(GameScreen.class, game).setup();
        idle();
        return screen;
    }

    static GameScreen openGame() {
        return startGame().get();
    }

    static void touch(GameScreen screen, int action, WordSlot slot) {
        // The board is taken as 11 cells across, so one cell is the view width divided by 11, and
        // the touch lands on a cell's centre. For example, a width of 440 gives cells of 40, and
        // row 2 maps to x = 2 * 40 + 20 = 100; x comes from the slot's row and y from its column.
        int cell = screen.wordTable.getWidth() / 11;
        // The down time and event time are the same, and the final 0 is the meta state.
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action,
                slot.cell.row * cell + cell / 2f, slot.cell.col * cell + cell / 2f, 0);
        screen.wordTable.dispatchTouchEvent(event);
    }

    /** Drags from the first to the last of the slots, over each of them. */
    static void drag(GameScreen screen, List<WordSlot> slots) {
        // Sends DOWN on the first slot, MOVE over every slot including the first, then UP on the
        // last; a one-slot list touches the same cell three times.
        touch(screen, MotionEvent.ACTION_DOWN, slots.get(0));
        for (WordSlot slot : slots) {
            touch(screen, MotionEvent.ACTION_MOVE, slot);
        }
        touch(screen, MotionEvent.ACTION_UP, slots.get(slots.size() - 1));
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Uses the first label whose text equals the word and reports its strike-through flag; a word
     * with no label fails with an AssertionError naming the word.
     */
    static boolean struck(GameScreen screen, String word) {
        for (WordLabel label : screen.labelWordTable.labels) {
            if (label.getText().toString().equals(word)) {
                return (label.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0;
            }
        }
        throw new AssertionError(word);
    }

    static boolean played(int sound) {
        return shadowOf(Wordsearch.soundUtils.soundPool).wasResourcePlayed(sound);
    }

    /**
     * Drags along every placement in list order, so the puzzle is complete after the last one.
     */
    static void findAll(GameScreen screen) {
        for (WordSelection word : screen.wordTable.placements) {
            drag(screen, word.slots);
        }
    }

    static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idle();
    }

    /**
     * Clicks a button on the game screen and idles so any dialog can appear. It returns the latest
     * dialog, which may be an earlier one if the click opened none.
     */
    static Dialog clickForDialog(GameScreen screen, int id) {
        screen.findViewById(id).performClick();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Counts grid cells that hold a letter belonging to no placed word. For each cell it scans
     * every placement, so the work grows with cells times placements.
     */
    static int spareLetters(GameScreen screen) {
        int spare = 0;
        for (List<WordSlot> column : screen.wordTable.grid) {
            for (WordSlot slot : column) {
                boolean inWord = false;
                for (WordSelection word : screen.wordTable.placements) {
                    inWord |= word.slots.contains(slot);
                }
                // Empty text marks a letter that was already removed, so those cells are not
                // counted.
                spare += !inWord && !slot.text.isEmpty() ? 1 : 0;
            }
        }
        return spare;
    }

    @Test
    public void dragAlongPlacedWordShowsAndMarksIt() {
        GameScreen screen = openGame();
        // Every puzzle lists GameSettings.MAX_WORDS words, and each of them is placed on the grid.
        assertEquals(GameSettings.MAX_WORDS, screen.wordList.size());
        assertEquals(GameSettings.MAX_WORDS, screen.wordTable.placements.size());
        WordSelection word = screen.wordTable.placements.get(0);
        assertTrue(screen.wordList.contains(word.getText()));
        // A release whose snapped end lies off the grid leaves the next drag highlighting.
        drag(screen, List.of(screen.wordTable.grid.get(7).get(6), screen.wordTable.grid.get(10).get(10)));

        // The drag is written out here, instead of calling drag(), so the preview text can be
        // checked before the release.
        touch(screen, MotionEvent.ACTION_DOWN, word.slots.get(0));
        for (WordSlot slot : word.slots) {
            touch(screen, MotionEvent.ACTION_MOVE, slot);
        }
        // While the finger is down, tmpWordText shows the word in upper case.
        assertEquals(word.getText().toUpperCase(Locale.ROOT), screen.tmpWordText.getText().toString());
        touch(screen, MotionEvent.ACTION_UP, word.slots.get(word.slots.size() - 1));
        assertTrue(word.selected);
        assertTrue(struck(screen, word.getText()));
        assertTrue(played(R.raw.soundtype_foundword2));

        // Two cells are no word of this puzzle (all have four letters or more).
        WordSelection other = screen.wordTable.placements.get(1);
        drag(screen, other.slots.subList(0, 2));
        assertFalse(other.selected);
        assertFalse(struck(screen, other.getText()));
    }

    @Test
    public void findingLastWordAwardsCoinsSavesResultAndShowsFinishDialog() {
        GameScreen screen = openGame();
        // No best time has been saved for this puzzle yet.
        assertEquals("--:--", screen.bestTimeText.getText().toString());
        findAll(screen);
        int earned = screen.gameTimeManager.getEarnedCoins();
        // Starting from 1500, finishing adds exactly the coins the game state reports as earned.
        assertEquals(1500 + earned, CoinWallet.currentCoins());
        assertEquals(1, screen.currentGame.getResults().size());
        assertTrue(played(R.raw.soundtype_gamefinished_01));

        GameFinishDialog finish = (GameFinishDialog) ShadowDialog.getLatestDialog();
        // The points line in the finish dialog shows the game state's points.
        assertEquals("Баллов: " + screen.gameTimeManager.getPoints(), finish.pointsView.getText().toString());
        assertTrue(finish.timeView.getText().toString().startsWith("Новый рекорд: "));
        assertEquals(5, finish.starsLayout.getChildCount());

        // Opening the same puzzle again shows the time just saved as the best time, in GameState's
        // format.
        GameScreen again = openGame();
        assertEquals(GameState.formatTime(screen.gameTimeManager.time), again.bestTimeText.getText().toString());
    }

    @Test
    public void hintAsksOnceCostsCoinsAndIsFreeUntilAWordIsFound() {
        GameScreen screen = openGame();
        Dialog ask = clickForDialog(screen, R.id.button_hint);
        assertTrue(ask instanceof HintDialog);
        ask.findViewById(R.id.ok_hint_button).performClick();
        // The first hint takes HINT_WORD_COST from the starting 1500.
        int afterHint = 1500 - GameSettings.HINT_WORD_COST;
        assertEquals(afterHint, CoinWallet.currentCoins());
        // Picks the placement of the earliest word in wordList that has one; the hint is expected
        // to animate that word's first cell.
        WordSelection first = null;
        for (String text : screen.wordList) {
            for (WordSelection word : screen.wordTable.placements) {
                first = first == null && word.getText().equals(text) ? word : first;
            }
        }
        assertTrue(first.slots.get(0).view.getAnimation() instanceof TranslateAnimation);

        // A second click returns the same dialog object and charges nothing while no new word has
        // been found.
        assertEquals(ask, clickForDialog(screen, R.id.button_hint));
        assertEquals(afterHint, CoinWallet.currentCoins());

        drag(screen, first.slots);
        // Once a word has been found, the next hint is charged directly, without a dialog.
        screen.findViewById(R.id.button_hint).performClick();
        assertEquals(afterHint - GameSettings.HINT_WORD_COST, CoinWallet.currentCoins());

        // Sets the stored balance one below the hint cost, so the next hint cannot be paid for.
        Wordsearch.preferences.edit().putInt("KEY_COINS_DEFAULTS", GameSettings.HINT_WORD_COST - 1).commit();
        // Drags a word other than first: index 1 when first is at 0, otherwise index 0.
        drag(screen, screen.wordTable.placements.get(screen.wordTable.placements.indexOf(first) == 0 ? 1 : 0).slots);
        screen.findViewById(R.id.button_hint).performClick();
        // Without enough coins, the hint opens the store screen.
        assertEquals(StoreScreen.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void removeLettersAsksOnceClearsTwelveFillerLettersUntilTooFewRemain() {
        GameScreen screen = openGame();
        // The filler count before any removal; each accepted removal clears 12 of these letters.
        int spare = spareLetters(screen);
        Dialog ask = clickForDialog(screen, R.id.button_remove_chars);
        assertTrue(ask instanceof RemoveCharsDialog);
        click(ask, R.id.ok_remove_chars_button);
        assertEquals(spare - 12, spareLetters(screen));
        assertEquals(1500 - GameSettings.CLEAR_5_CHARS_COST, CoinWallet.currentCoins());
        for (WordSelection word : screen.wordTable.placements) {
            assertTrue(screen.wordList.contains(word.getText()));
        }
        // Each further click returns the same dialog object and, as the final balance shows,
        // removes and charges again, until the button disables itself.
        while (screen.removeCharsButton.isEnabled()) {
            assertEquals(ask, clickForDialog(screen, R.id.button_remove_chars));
        }
        assertTrue(spareLetters(screen) < 12);
        // For example, 40 filler letters allow 40 / 12 = 3 removals, leaving 4 and costing three
        // times CLEAR_5_CHARS_COST.
        assertEquals(1500 - (spare / 12) * GameSettings.CLEAR_5_CHARS_COST, CoinWallet.currentCoins());
    }

    @Test
    public void resolveRevealsAllWordsEndsGameAndShowsFinishDialogLater() {
        GameScreen screen = openGame();
        Dialog ask = clickForDialog(screen, R.id.button_resolve_game);
        assertTrue(ask instanceof ResolveGameDialog);
        click(ask, R.id.ok_resolve_game_button);
        for (WordSelection word : screen.wordTable.placements) {
            assertTrue(word.selected);
        }
        int earned = screen.gameTimeManager.getEarnedCoins();
        // Resolving costs SOLVE_GAME_COST but still awards the earned coins: 1500 - cost + earned.
        assertEquals(1500 - GameSettings.SOLVE_GAME_COST + earned, CoinWallet.currentCoins());
        assertNull(screen.gameTimeManager.timer);
        assertEquals(1, screen.currentGame.getResults().size());
        // The finish dialog is not shown yet, so the resolve dialog remains the latest until the
        // delay passes.
        assertEquals(ask, ShadowDialog.getLatestDialog());
        assertFalse(screen.resolveButton.isEnabled());
        // Two seconds of looper time let the delayed finish dialog appear and re-enable the
        // resolve button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(ShadowDialog.getLatestDialog() instanceof GameFinishDialog);
        assertTrue(screen.resolveButton.isEnabled());
    }

    @Test
    public void pauseStopsTimerAndItsDialogResumesRestartsOpensSettingsAndLeaves() {
        ActivityController<GameScreen> game = startGame();
        GameScreen screen = game.get();
        Dialog pause = clickForDialog(screen, R.id.buttonPause);
        assertTrue(pause instanceof PauseDialog);
        assertTrue(played(R.raw.sound_type_back));
        // Opening the pause dialog stops the timer, and resuming starts a new one.
        assertNull(screen.gameTimeManager.timer);
        click(pause, R.id.button_resume_pause);
        assertNotNull(screen.gameTimeManager.timer);

        // Pausing the activity shows the pause dialog and stops the timer, just as the button
        // does.
        game.pause();
        pause = ShadowDialog.getLatestDialog();
        assertTrue(pause.isShowing());
        assertNull(screen.gameTimeManager.timer);
        List<String> words = screen.wordList;
        GameState state = screen.gameTimeManager;
        // Puts a non-zero time on the label so the restart's reset to 00:00 can be seen.
        screen.timeText.setText("00:07");
        click(pause, R.id.ll_restart_pause);
        // Restart builds a new word list and a new game state instead of reusing the old ones.
        assertNotSame(words, screen.wordList);
        assertNotSame(state, screen.gameTimeManager);
        assertEquals(GameSettings.MAX_WORDS, screen.wordTable.placements.size());
        assertEquals("00:00", screen.timeText.getText().toString());

        pause = clickForDialog(screen, R.id.buttonPause);
        click(pause, R.id.button_settings_pause);
        // The settings button opens an AlertDialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        click(pause, R.id.button_backtopackages_pause);
        assertTrue(screen.isFinishing());
        // Runs the rest of the lifecycle; destroying the screen clears its hint timer.
        game.pause().stop().destroy();
        assertNull(screen.hintTimer);
    }

    @Test
    public void finishDialogLoadsNextPuzzleRestartsOpensSettingsAndLeaves() {
        GameScreen screen = openGame();
        findAll(screen);
        GameFinishDialog finish = (GameFinishDialog) ShadowDialog.getLatestDialog();
        // The back press is ignored, and the dialog stays open.
        finish.onBackPressed();
        assertTrue(finish.isShowing());
        click(finish, R.id.button_next_gamefinish);
        // The finished puzzle now scores above the others: the first of those comes next.
        assertEquals("Лесные", screen.currentGame.getName());
        List<String> forest = new ArrayList<>();
        for (PuzzleWord word : screen.currentGame.getWords()) {
            forest.add(word.getWord());
        }
        // Every listed word comes from the new puzzle's words, and one label is shown per listed
        // word.
        assertTrue(forest.containsAll(screen.wordList));
        assertEquals(screen.wordList.size(), screen.labelWordTable.labels.size());
        assertNotNull(screen.gameTimeManager.timer);

        findAll(screen);
        finish = (GameFinishDialog) ShadowDialog.getLatestDialog();
        click(finish, R.id.ll_restart_gamefinish);
        assertEquals("Лесные", screen.currentGame.getName());
        // Restart keeps the same puzzle and unmarks its words.
        assertFalse(screen.wordTable.placements.get(0).selected);

        findAll(screen);
        finish = (GameFinishDialog) ShadowDialog.getLatestDialog();
        click(finish, R.id.button_settings_gamefinish);
        // Settings leaves the finish dialog open, and the close button then finishes the screen.
        assertTrue(finish.isShowing());
        click(finish, R.id.button_close_gamefinish);
        assertTrue(screen.isFinishing());
    }
}
