/*
 * Runs one word search round in a single activity. onCreate reads the category and puzzle indexes
 * from the intent, picks random words, builds the grid and label list, and creates a GameState
 * that owns the round's timer; an interstitial ad is loaded unless the full version flag is set.
 * The hint, remove-letters and solve buttons share one pattern: either stop the timer and show a
 * dialog when the hint quota asks for one, or charge coins from the shared wallet at once. Code
 * here that stops the timer also sets GameState.timer to null, and onPause and the pause button
 * rely on that null check. A repeating Timer shakes the hint button and schedules two follow-up
 * tasks until the screen is destroyed, and restartGame reuses the screen for a fresh round.
 */
package com.teltenor.wordsearch.screens;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageButton;
import android.widget.TextView;

import com.teltenor.wordsearch.R;
import com.teltenor.wordsearch.WordTable.LabelWordTable;
import com.teltenor.wordsearch.WordTable.WordTable;
import com.teltenor.wordsearch.Wordsearch;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import com.teltenor.wordsearch.game.GameState;

import model.GameResult;
import model.Puzzle;
import model.PuzzleWord;

import wordsearch.dialogs.GameFinishDialog;
import wordsearch.dialogs.HintDialog;
import wordsearch.dialogs.PauseDialog;
import wordsearch.dialogs.RemoveCharsDialog;
import wordsearch.dialogs.ResolveGameDialog;

import listeners.GameListener;

import wordsearch.grid.WordSelection;
import wordsearch.grid.WordSlot;

public class GameScreen extends Activity implements View.OnClickListener {

    public TextView coinsText, timeText, bestTimeText, tmpWordText;
    public ImageButton hintButton, pauseButton, removeCharsButton, resolveButton, storeButton;

    public WordTable wordTable;
    public LabelWordTable labelWordTable;

    /**
     * Words chosen for the current round; the grid and the label table both get this list, and
     * restartGame replaces it.
     */
    public ArrayList<String> wordList;

    public Puzzle currentGame;
    /**
     * Owns the round's timer; its timer field is null whenever the clock is stopped, which onPause
     * and the pause button test before pausing.
     */
    public GameState gameTimeManager;

    /**
     * Set after the first paid hint; while true, hint presses reveal a word with no coin check.
     * Only onCreate clears it.
     */
    public boolean hintRevealed;
    /**
     * Repeating timer behind the help-button shake; startHintAnimation replaces it and onDestroy
     * cancels it.
     */
    public Timer hintTimer;

    public InterstitialAd interstitialAd;

    public GameListener gameListener = new InterstitialGameListener();

    // ********* Initialization *********

    public static ArrayList pickRandomWords(RealmList words) {
        // Draws random indexes until MAX_WORDS words that are not equal to each other are held,
        // dropping repeats. words must therefore hold at least MAX_WORDS such entries for the loop
        // to end, and an empty list makes nextInt throw IllegalArgumentException. Example with A,
        // B, C and a limit of 2: draws B, B, A keep B, drop the repeat and keep A, giving [B, A].
        ArrayList selectedWords = new ArrayList();
        ArrayList result = new ArrayList();

        //Choose the words
        ArrayList<PuzzleWord> possibilities = new ArrayList<PuzzleWord>();
        possibilities.addAll(words);

        Random r = new Random();

        while (selectedWords.size() < Wordsearch.gameSettings.MAX_WORDS) {
            PuzzleWord word = possibilities.get(r.nextInt(possibilities.size()));
            if (!selectedWords.contains(word))
                selectedWords.add(word);
        }

        // Returns the word strings in the order they were picked.
        for (PuzzleWord word : (ArrayList<PuzzleWord>) selectedWords) {
            result.add(word.getWord());
        }

        return result;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.game_screen);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        wordTable = (WordTable) findViewById(R.id.wordTable);
        labelWordTable = (LabelWordTable) findViewById(R.id.labelWordTable);
        timeText = (TextView) findViewById(R.id.labelTime);
        pauseButton = (ImageButton) findViewById(R.id.buttonPause);
        pauseButton.setOnClickListener(GameScreen.this);

        hintButton = (ImageButton) findViewById(R.id.button_hint);
        hintButton.setOnClickListener(GameScreen.this);

        removeCharsButton = (ImageButton) findViewById(R.id.button_remove_chars);
        removeCharsButton.setOnClickListener(GameScreen.this);

        resolveButton = (ImageButton) findViewById(R.id.button_resolve_game);
        resolveButton.setOnClickListener(GameScreen.this);

        storeButton = (ImageButton) findViewById(R.id.buttonStoreGame);
        storeButton.setOnClickListener(GameScreen.this);

        tmpWordText = (TextView) findViewById(R.id.label_tmp_word);

        bestTimeText = (TextView) findViewById(R.id.label_best_time);

        coinsText = (TextView) findViewById(R.id.label_store_coins);

        // Load the game selected by the caller
        Intent intent = getIntent();
        // A missing extra leaves -1, which names no real category or puzzle, so callers must pass
        // both indexes.
        int selectedCategory = intent.getIntExtra("EXTRA_CATEGORY_ID", -1);
        int selectedGame = intent.getIntExtra("EXTRA_GAME_ID", -1);

        currentGame = Wordsearch.categories.get(selectedCategory).getPuzzles().get(selectedGame);

        wordList = pickRandomWords(currentGame.getWords());
        wordTable.startGame(wordList, this);
        gameTimeManager = new GameState(currentGame, this);

        hintRevealed = false;

        startHintAnimation();

        // The grid is filled only after startGame has received this round's words.
        wordTable.populateGrid();

        labelWordTable.setLabelWords(wordList);

        // Best score parsing
        int best = Integer.MAX_VALUE;
        // Best time is the smallest stored result time; with no results it stays
        // Integer.MAX_VALUE, and that value is formatted as is.
        for (GameResult result : gameTimeManager.puzzle.getResults()) {
            if (result.getTime() < best) {
                best = result.getTime();
            }
        }
        bestTimeText.setText(GameState.formatTime(best));

        //Load Interstitial
        if (!Wordsearch.fullVersion) {
            // Ads are requested only when the full version flag is off; interstitialAd stays null
            // until a load succeeds.
            AdRequest adRequest = new AdRequest(new AdRequest.Builder());

            InterstitialAd.b(this, getString(R.string.inter_ad_unit_id), adRequest,
                    new AdLoadCallback() {
                        @Override
                        public void e(LoadAdError loadAdError) {
                            // When the load reports a LoadAdError, the field is cleared so no
                            // earlier ad is kept.
                            interstitialAd = null;
                        }

                        @Override
                        public void i(Object ad) {
                            // Keeps the loaded ad and gives it a listener that reaches this screen
                            // through GameScreenOwner.
                            interstitialAd = (InterstitialAd) ad;

                            interstitialAd.c(new GameScreenAdListener(new GameScreenOwner(GameScreen.this)));
                        }
                    });
        }
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Pause the game when the activity goes to the background.
        if (gameTimeManager.timer != null) {
            // timer is non-null only while the round is counting, so leaving the screen mid-round
            // stops the clock and shows the pause dialog, while an already stopped clock leaves no
            // dialog behind.
            Wordsearch.soundUtils.playUiSound(1);
            Timer runningTimer = gameTimeManager.timer;
            if (runningTimer != null) {
                runningTimer.cancel();
                // Nulling the field marks the round as paused for the other null checks.
                gameTimeManager.timer = null;
            }
            PauseDialog pd = new PauseDialog(this, gameTimeManager, this);
            pd.show();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // The periodic hint shake ends with the screen, so its thread does not keep it alive.
        if (hintTimer != null) {
            hintTimer.cancel();
            hintTimer = null;
        }
    }

    // ******** Listeners *********

    public final void setTmpWord(String word) {
        // The sound plays only when the shown word goes from empty to non-empty, so repeated calls
        // with a growing word play it once.
        if (tmpWordText.getText().length() == 0 && word.length() != 0) {
            Wordsearch.soundUtils.playSound(4);
        }
        // Locale.ROOT makes the upper-casing the same on every device; under a Turkish locale 'i'
        // would otherwise become a dotted capital I.
        tmpWordText.setText(word.toUpperCase(Locale.ROOT));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Refreshes the coin count each time the screen comes back, for instance from StoreScreen,
        // which this screen opens when coins run short.
        updateCoinsText();
    }

    public final void updateCoinsText() {
        coinsText.setText(String.format("%d", Wordsearch.coinWallet.getCoins()));
    }


    // *********** Store ************

    public final void startHintAnimation() {

        // Cancelling the old timer first keeps a single shake schedule; since each help button
        // calls this on press, the next shake comes a full interval after the last press.
        if (hintTimer != null) {
            hintTimer.cancel();
            hintTimer = null;
        }

        hintTimer = new Timer();
        // The first run and each repeat are HINT_ANIMATION_INTERVAL apart; the task hops to
        // runOnUiThread because a TimerTask runs on the timer's own thread and views may only be
        // touched on the UI thread.
        hintTimer.schedule(new TimerTask() {
                               @Override
                               public void run() {
                                   runOnUiThread(new Runnable() {
                                       @Override
                                       public void run() {

                                           //Q Animation
                                           RotateAnimation shakeQ;

                                           // Swings between -15 and 15 degrees about the view's
                                           // centre; 100 ms with 3 repeats in reverse mode gives
                                           // four sweeps, about 400 ms of shaking.
                                           shakeQ = new RotateAnimation(-15, 15,
                                                   RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                                                   RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                                           shakeQ.setDuration(100);
                                           shakeQ.setInterpolator(new LinearInterpolator());
                                           shakeQ.setRepeatCount(3);
                                           shakeQ.setRepeatMode(RotateAnimation.REVERSE);

                                           hintButton.startAnimation(shakeQ);

                                           // The two follow-up tasks start 300 ms and 600 ms after
                                           // the hint button shakes, staggering the effect, and
                                           // each gets its own one-shot Timer.
                                           Timer removeCharsSpinTimer = new Timer();
                                           removeCharsSpinTimer.schedule(new RemoveCharsSpinTask(GameScreen.this, shakeQ), 300);

                                           Timer resolveSpinTimer = new Timer();
                                           resolveSpinTimer.schedule(new ResolveSpinTask(GameScreen.this, shakeQ), 600);
                                       }
                                   });
                               }
                           }, Wordsearch.gameSettings.HINT_ANIMATION_INTERVAL,
                Wordsearch.gameSettings.HINT_ANIMATION_INTERVAL);
    }


    public final void useHint(boolean useCoins, boolean startTimer) {
        // With too few coins the store opens and the method returns before the startTimer step, so
        // the clock is not restarted on that path.
        if (useCoins) {
            if (Wordsearch.coinWallet.getCoins() < Wordsearch.gameSettings.HINT_WORD_COST) {
                startActivity(new Intent(this, StoreScreen.class));
                return;
            }

            // Reveals a word, then charges HINT_WORD_COST and refreshes the shown balance.
            wordTable.hintWord();

            Wordsearch.coinWallet.spendCoins(Wordsearch.gameSettings.HINT_WORD_COST);
            Wordsearch.soundUtils.playSound(7);

            updateCoinsText();

            // From now on hint presses skip payment; see the hint case in onClick.
            hintRevealed = true;
        }

        // This step runs whether or not coins were used.
        if (startTimer) {
            gameTimeManager.startTimer();
        }

    }

    public final void removeRandomChars(boolean useCoins, boolean startTimer) {
        if (useCoins) {
            // Same early exit to StoreScreen as useHint when the balance is below
            // CLEAR_5_CHARS_COST.
            if (Wordsearch.coinWallet.getCoins() < Wordsearch.gameSettings.CLEAR_5_CHARS_COST) {
                startActivity(new Intent(this, StoreScreen.class));
                return;
            }

            // Collect the letters that belong to no word
            ArrayList<WordSlot> spareCells = new ArrayList<WordSlot>();
            // Scans the 11 by 11 grid for cells whose text is not empty, then drops every cell
            // used by a word placement, leaving only filler letters.
            for (int row = 0; row < 11; row++) {
                for (int col = 0; col < 11; col++) {
                    WordSlot cell = wordTable.grid.get(row).get(col);
                    if (!cell.text.equalsIgnoreCase("")) {
                        spareCells.add(cell);
                    }
                }
            }
            Iterator<WordSelection> iterator = wordTable.placements.iterator();
            while (iterator.hasNext()) {
                for (WordSlot cell : iterator.next().slots) {
                    spareCells.remove(cell);
                }
            }

            // Clear 12 of them at random
            Random random = new Random();
            // Each pass picks one spare cell, takes it out of the pool so it cannot be chosen
            // twice, shrinks its view to zero scale and clears its text; twelve passes clear
            // twelve letters.
            for (int n = 0; n < 12; n++) {
                ArrayList<WordSlot> candidates = new ArrayList<WordSlot>();
                candidates.addAll(spareCells);
                WordSlot cell = candidates.get(random.nextInt(candidates.size()));
                spareCells.remove(cell);
                cell.view.setScaleX(0.0F);
                cell.view.setScaleY(0.0F);
                cell.text = "";
                cell.view.setText("");
            }

            Wordsearch.coinWallet.spendCoins(Wordsearch.gameSettings.CLEAR_5_CHARS_COST);

            Wordsearch.soundUtils.playSound(8);

            // When no filler letters remain the button is disabled, so that help cannot be bought
            // again this round.
            if (!wordTable.hasSpareLetters())
                removeCharsButton.setEnabled(false);

            updateCoinsText();
        }

        if (startTimer) {
            gameTimeManager.startTimer();
        }

    }

    public final void resolveGame(boolean useCoins, boolean startTimer) {
        if (useCoins) {
            if (Wordsearch.coinWallet.getCoins() < Wordsearch.gameSettings.SOLVE_GAME_COST) {
                startActivity(new Intent(this, StoreScreen.class));
                return;
            }

            // Reveal every word not found yet
            for (WordSelection word : wordTable.placements) {
                // Only unfound words are marked and drawn; words the player already found are left
                // as they are.
                if (!word.selected) {
                    word.selected = true;
                    word.drawOverlay(2);
                }
            }
            // Raises the word views above the grid once the new overlays are drawn.
            wordTable.bringWordViewsToFront();

            Wordsearch.coinWallet.spendCoins(Wordsearch.gameSettings.SOLVE_GAME_COST);

            Wordsearch.soundUtils.playSound(6);

            /*
            Compute coins that will be awarded
            * */

            int coinsAwarded = gameTimeManager.getEarnedCoins();
            // Earned coins are added to the balance left after SOLVE_GAME_COST is spent, and the
            // sum is written straight to preferences under KEY_COINS_DEFAULTS; for example 100
            // coins, a cost of 40 and 15 earned store 75.
            int totalCoins = Wordsearch.coinWallet.getCoins() + coinsAwarded;

            SharedPreferences.Editor editor = Wordsearch.preferences.edit();
            editor.putInt("KEY_COINS_DEFAULTS", totalCoins);
            editor.apply();

            // The game is ended before the controls are locked and the dialog is queued.
            gameTimeManager.endGame();

            updateCoinsText();

            // Touches and every button stay off while the solved grid is on show, so nothing can
            // change the board before the finish dialog.
            wordTable.setTouchesEnabled(false);

            storeButton.setEnabled(false);
            hintButton.setEnabled(false);
            removeCharsButton.setEnabled(false);
            resolveButton.setEnabled(false);
            pauseButton.setEnabled(false);

            // Success!
            GameFinishDialog gd = new GameFinishDialog(this, gameTimeManager, this);

            //Show game finished dialog after 2 seconds letting user see the solved crossword
            Handler dialogHandler = new Handler();
            // Handler() binds to the calling thread's looper, here the UI thread, so the dialog is
            // shown there 2000 ms later.
            dialogHandler.postDelayed(new DelayedDialogRunnable(gd), 2000);

            // The controls come back only once the dialog covers the solved grid, for its next or
            // restart.
            dialogHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Queued after the dialog with an equal delay, so the handler runs it just
                    // after show().
                    wordTable.setTouchesEnabled(true);

                    storeButton.setEnabled(true);
                    hintButton.setEnabled(true);
                    removeCharsButton.setEnabled(true);
                    resolveButton.setEnabled(true);
                    pauseButton.setEnabled(true);
                }
            }, 2000);
        }

        // A solved game has ended, so only the no-purchase path restarts the timer.
        if (!useCoins && startTimer) {
            gameTimeManager.startTimer();
        }

    }

    public final void restartGame() {

        // The previous round may have disabled this button once its filler letters ran out.
        removeCharsButton.setEnabled(true);

        // Choose new words
        wordList = pickRandomWords(currentGame.getWords());

        // Remove old word placements
        wordTable.removeAllViews();
        // startGame follows removeAllViews so the new round's views are the only children.
        wordTable.startGame(wordList, GameScreen.this);
        wordTable.populateGrid();
        // The view keeps its size, so onSizeChanged is called by hand with the current width and
        // height to lay out the new content; labelWordTable gets the same call below.
        wordTable.onSizeChanged(wordTable.getWidth(), wordTable.getHeight(), 0, 0);

        // Remove old word labels
        labelWordTable.removeAllViews();
        labelWordTable.setLabelWords(wordList);
        labelWordTable.onSizeChanged(labelWordTable.getWidth(), labelWordTable.getHeight(), 0, 0);

        // Reload the timer
        // A fresh GameState gives the new round its own timer and state.
        gameTimeManager = new GameState(currentGame, this);
        // Resets the shown time to match the new GameState.
        timeText.setText("00:00");
    }

    // Game buttons
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.buttonPause:
                Wordsearch.soundUtils.playUiSound(1);
                // Stops the clock before showing the dialog; with timer now null, onPause will not
                // open a second pause dialog.
                Timer pauseTimer = gameTimeManager.timer;
                if (pauseTimer != null) {
                    pauseTimer.cancel();
                    gameTimeManager.timer = null;
                }
                PauseDialog pd = new PauseDialog(this, gameTimeManager, this);
                pd.show();
                break;

            case R.id.button_hint:

                startHintAnimation();

                // After one paid hint the reveal is free and no coin check is made.
                if (hintRevealed) {
                    wordTable.hintWord();

                    Wordsearch.soundUtils.playSound(7);
                } else {
                    // When the quota asks for the dialog, the clock stops and the dialog takes
                    // over; otherwise the hint is paid at once while the clock keeps running, so
                    // false is passed to avoid starting it again.
                    if (Wordsearch.hintQuota.shouldShowDialog(1)) {
                        Timer runningTimer = gameTimeManager.timer;
                        if (runningTimer != null) {
                            runningTimer.cancel();
                            gameTimeManager.timer = null;
                        }
                        if (Wordsearch.hintQuota.shouldShowDialog(1)) {
                            HintDialog hd = new HintDialog(this, this);
                            hd.show();
                        }
                    } else
                        useHint(true, false);

                }
                break;

            case R.id.button_remove_chars:

                startHintAnimation();

                // With no filler letters left the press only disables the button and no coins are
                // spent.
                if (!wordTable.hasSpareLetters()) {
                    removeCharsButton.setEnabled(false);
                    break;
                }

                // Same dialog-or-pay-now choice as the hint case, under its own quota key.
                if (Wordsearch.hintQuota.shouldShowDialog(2)) {
                    Timer runningTimer = gameTimeManager.timer;
                    if (runningTimer != null) {
                        runningTimer.cancel();
                        gameTimeManager.timer = null;
                    }
                    if (Wordsearch.hintQuota.shouldShowDialog(2)) {
                        RemoveCharsDialog rcd = new RemoveCharsDialog(this, this);
                        rcd.show();
                    }
                } else
                    removeRandomChars(true, false);

                break;
            case R.id.button_resolve_game:

                startHintAnimation();

                // Solving follows the same choice; a direct resolveGame never restarts the clock,
                // since the round ends there.
                if (Wordsearch.hintQuota.shouldShowDialog(3)) {
                    Timer runningTimer = gameTimeManager.timer;
                    if (runningTimer != null) {
                        runningTimer.cancel();
                        gameTimeManager.timer = null;
                    }
                    if (Wordsearch.hintQuota.shouldShowDialog(3)) {
                        ResolveGameDialog rsd = new ResolveGameDialog(this, this);
                        rsd.show();
                    }
                } else
                    resolveGame(true, false);
                break;

            case R.id.buttonStoreGame:
                startActivity(new Intent(this, StoreScreen.class));
                break;
        }

    }

}
