/*
 * Fills the end-of-game dialog from the GameState passed in and routes its buttons back into the
 * GameScreen that owns the game. onCreate reads the puzzle name, points, time and past results
 * from the state, shows or hides ads by Wordsearch.fullVersion, and passes the puzzle's score to
 * StarRatingRenderer. onClick then ends the screen, restarts it, opens settings, or loads the next
 * puzzle of the same pack straight into the screen's views with a fresh GameState.
 */
package wordsearch.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltenor.wordsearch.R;
import com.teltenor.wordsearch.Wordsearch;
import com.teltenor.wordsearch.game.GameState;
import model.GameResult;
import model.Puzzle;
import com.teltenor.wordsearch.screens.GameScreen;
import com.google.android.gms.ads.AdView;
import app.billing.StarRatingRenderer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

/**
 * Dialog shown when a game is finished: how many points were scored, the time spent
 * (or a new record) and stars filled by the puzzle's total points.
 * From this class it is possible to skip to next level, restart, back to packages, open settings.
 */

public final class GameFinishDialog extends Dialog implements View.OnClickListener {

    public AdView adView;
    public GameState state;
    public GameScreen screen;
    public TextView pointsView;
    public Context context;
    public TextView timeView;
    public FrameLayout adsLayout;
    public LinearLayout starsLayout;

    public GameFinishDialog(Context context, GameState state, GameScreen screen) {
        super(context);
        // Only its buttons close it: Back would leave a finished game, with no word left to hint.
        setCancelable(false);
        this.state = state;
        this.screen = screen;
        this.context = context;
    }

    /**
     * Stars are drawn in {@link StarRatingRenderer#drawStars(Context, LinearLayout, float)},
     * this class has only to pass score to this method
     */

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.game_finish_dialog);
        Window win = getWindow();
        // -1 is MATCH_PARENT, so the dialog window fills the screen in both directions.
        win.setLayout(-1, -1);
        TextView labelGameNameTextView = findViewById(R.id.label_game_name_gamefinish);
        labelGameNameTextView.setText(state.puzzle.getName());
        pointsView = findViewById(R.id.points_tv);
        timeView = findViewById(R.id.time_tv);
        starsLayout = findViewById(R.id.stars_linear_layout_gamefinish);
        adView = findViewById(R.id.adViewFinish);
        adsLayout = findViewById(R.id.adsFinishFl);

        // Without the full version the ad frame is shown and adView.a receives the shared request
        // from Wordsearch.adHelper; otherwise the frame is GONE and takes no space.
        if (!Wordsearch.fullVersion) {
            adsLayout.setVisibility(View.VISIBLE);
            adView.a(Wordsearch.adHelper.adRequest);
        } else {
            adsLayout.setVisibility(View.GONE);
        }

        pointsView.setText(String.format("Баллов: %d", state.getPoints()));

        // A record when no earlier result of this puzzle was faster
        boolean isRecord = true;
        // The test is strict less-than, so an earlier result equal to this time still leaves
        // isRecord true, and a puzzle with no results always reports a new record.
        Iterator iterator = state.puzzle.getResults().iterator();
        while (iterator.hasNext()) {
            if (((GameResult) iterator.next()).getTime() < state.time) {
                isRecord = false;
                break;
            }
        }
        if (isRecord)
            timeView.setText(String.format("Новый рекорд: %s", GameState.formatTime(state.time)));
        else
            timeView.setText(String.format("Время: %s", GameState.formatTime(state.time)));

        // The division is done in float, so a score of 7500 passes 1.5 to drawStars rather than a
        // truncated 1.
        int points = state.puzzle.getScore();
        StarRatingRenderer.drawStars(context, starsLayout, (float) points / 5000);

        ImageButton closeDialog = findViewById(R.id.button_close_gamefinish);
        closeDialog.setOnClickListener(this);

        ImageButton next = findViewById(R.id.button_next_gamefinish);
        next.setOnClickListener(this);

        ImageButton restart = findViewById(R.id.button_restart_gamefinish);
        restart.setOnClickListener(this);

        ImageButton settings = findViewById(R.id.button_settings_gamefinish);
        settings.setOnClickListener(this);

        ImageButton back = findViewById(R.id.button_backtopackages_gamefinish);
        back.setOnClickListener(this);

        // Each action has an icon button and a surrounding row, and both get this listener, so
        // onClick handles either id in the same case.
        LinearLayout nextLl = findViewById(R.id.ll_next_gamefinish);
        nextLl.setOnClickListener(this);

        LinearLayout restartLl = findViewById(R.id.ll_restart_gamefinish);
        restartLl.setOnClickListener(this);

        LinearLayout settingsLl = findViewById(R.id.ll_settings_gamefinish);
        settingsLl.setOnClickListener(this);

        LinearLayout backLl = findViewById(R.id.ll_backtopackages_gamefinish);
        backLl.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            // Close and back-to-packages do the same thing: finish the screen, then dismiss.
            case R.id.button_close_gamefinish: {
                Wordsearch.soundUtils.playUiSound(1);
                screen.finish();
                dismiss();
                break;
            }
            case R.id.button_next_gamefinish:
            case R.id.ll_next_gamefinish: {
                Wordsearch.soundUtils.playUiSound(5);

                // The pack's puzzles are copied into a new list, so sorting leaves the pack's own
                // list order untouched.
                ArrayList list = new ArrayList<>();
                list.addAll(screen.currentGame.getPack().getPuzzles());
                Collections.sort(list, new ScoreComparator());
                Puzzle nextPuzzle = null;
                // With scores sorted highest first, the first puzzle scoring strictly below the
                // current one is the next step down; for scores 300, 200, 100 and current 200 it
                // picks 100. Puzzles with an equal score are skipped.
                for (Object item : list) {
                    Puzzle puzzle = (Puzzle) item;
                    if (screen.currentGame.getScore() > puzzle.getScore()) {
                        nextPuzzle = puzzle;
                        break;
                    }
                }
                // When nothing scores lower, as with current 100 above, it wraps to index 0, the
                // highest score, 300; an empty pack would make get(0) throw
                // IndexOutOfBoundsException.
                if (nextPuzzle == null) {
                    screen.currentGame = (Puzzle) list.get(0);
                } else {
                    screen.currentGame = nextPuzzle;
                }
                // The board is rebuilt in place without restarting the screen: fresh random words,
                // a cleared grid, then startGame before populateGrid.
                screen.wordList = GameScreen.pickRandomWords(screen.currentGame.getWords());
                screen.wordTable.removeAllViews();
                screen.wordTable.startGame(screen.wordList, screen);
                screen.wordTable.populateGrid();
                // onSizeChanged is called by hand with the unchanged width and height, since the
                // view's size does not change and the framework would not call it for the new
                // grid.
                screen.wordTable.onSizeChanged(screen.wordTable.getWidth(), screen.wordTable.getHeight(), 0, 0);
                screen.labelWordTable.removeAllViews();
                screen.labelWordTable.setLabelWords(screen.wordList);
                screen.labelWordTable.onSizeChanged(screen.labelWordTable.getWidth(),
                        screen.labelWordTable.getHeight(), 0, 0);
                // A new GameState for the new puzzle replaces the screen's timer state, and the
                // clock text is reset to match.
                screen.gameTimeManager = new GameState(screen.currentGame, screen);
                screen.timeText.setText("00:00");

                dismiss();
                break;
            }

            case R.id.button_restart_gamefinish:
            case R.id.ll_restart_gamefinish: {
                Wordsearch.soundUtils.playUiSound(5);
                screen.restartGame();
                dismiss();
                break;
            }

            // Settings do not dismiss this dialog.
            case R.id.button_settings_gamefinish:
            case R.id.ll_settings_gamefinish: {
                SettingsLauncher.open(context);
                break;
            }

            case R.id.button_backtopackages_gamefinish:
            case R.id.ll_backtopackages_gamefinish: {
                Wordsearch.soundUtils.playUiSound(1);
                screen.finish();
                dismiss();
                break;
            }
            default:
                break;
        }
    }
}
