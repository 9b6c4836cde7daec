/*
 * Shows the paused game's name over a full-screen window and routes the player's choices to
 * GameScreen. Resuming restarts the screen's timer through gameTimeManager before dismissing;
 * restart and back-to-packages hand control to restartGame or finish; settings opens without
 * closing the dialog. The GameState passed in is read only for the puzzle name.
 */
package wordsearch.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltenor.wordsearch.R;
import com.teltenor.wordsearch.Wordsearch;
import com.teltenor.wordsearch.game.GameState;
import com.teltenor.wordsearch.screens.GameScreen;

/**
 * Dialog shown while a game is paused.
 * From this class it is possible to resume game passing, restart, back to
 * packages, open settings.
 */

public final class PauseDialog extends Dialog implements View.OnClickListener {

    public GameScreen screen;
    public Context context;
    public GameState state;

    /**
     * state is used only for the name shown in onCreate; resume reads screen.gameTimeManager
     * instead, the screen's current state.
     */
    public PauseDialog(Context context, GameState state, GameScreen screen) {
        super(context);
        this.state = state;
        this.screen = screen;
        this.context = context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.pause_dialog);

        Window win = getWindow();
        // -1 is MATCH_PARENT, so the window covers the screen.
        win.setLayout(-1, -1);

        TextView labelGameNameTextView = findViewById(R.id.label_game_name_pause);
        labelGameNameTextView.setText(state.puzzle.getName());

        ImageButton closeDialog = findViewById(R.id.button_close_pause);
        closeDialog.setOnClickListener(this);

        ImageButton resumeGame = findViewById(R.id.button_resume_pause);
        resumeGame.setOnClickListener(this);

        ImageButton restart = findViewById(R.id.button_restart_pause);
        restart.setOnClickListener(this);

        ImageButton settings = findViewById(R.id.button_settings_pause);
        settings.setOnClickListener(this);

        ImageButton back = findViewById(R.id.button_backtopackages_pause);
        back.setOnClickListener(this);

        // The rows around each icon get the same listener, so tapping either the icon or its row
        // runs the same onClick case.
        LinearLayout resumeLl = findViewById(R.id.ll_resume_pause);
        resumeLl.setOnClickListener(this);

        LinearLayout restartLl = findViewById(R.id.ll_restart_pause);
        restartLl.setOnClickListener(this);

        LinearLayout settingsLl = findViewById(R.id.ll_settings_pause);
        settingsLl.setOnClickListener(this);

        LinearLayout backLl = findViewById(R.id.ll_backtopackages_pause);
        backLl.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            // The close icon resumes rather than leaving, so closing this dialog by its icon
            // restarts the timer.
            case R.id.button_close_pause:
            case R.id.button_resume_pause:
            case R.id.ll_resume_pause: {
                resume();
                break;
            }

            // Restart dismisses without calling gameTimeManager.startTimer here; restarting is left to
            // restartGame.
            case R.id.button_restart_pause:
            case R.id.ll_restart_pause: {
                Wordsearch.soundUtils.playUiSound(5);
                screen.restartGame();
                dismiss();
                break;
            }

            // Settings neither start the timer nor dismiss, so this dialog stays up.
            case R.id.button_settings_pause:
            case R.id.ll_settings_pause: {
                SettingsLauncher.open(context);
                break;
            }

            // Leaves through finish without starting the timer.
            case R.id.button_backtopackages_pause:
            case R.id.ll_backtopackages_pause: {
                Wordsearch.soundUtils.playUiSound(1);
                screen.finish();
                dismiss();
                break;
            }
            default:
                break;
        }
    }

    /**
     * Plays the sound, starts the timer on the screen's current GameState, then dismisses; all
     * three resume ids end up here.
     */
    public final void resume() {
        Wordsearch.soundUtils.playUiSound(1);
        screen.gameTimeManager.startTimer();
        dismiss();
    }
}
