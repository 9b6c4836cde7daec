/*
 * Confirms the resolve power-up. The dialog has no title bar and uses the resolve_game_dialog
 * layout, and it listens to both of its buttons itself. Agreeing adds item 3 to the shared
 * HintQuota, so shouldShowDialog(3) returns false from then on. Either choice dismisses the dialog
 * before it calls the screen.
 */
package wordsearch.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.teltenor.wordsearch.R;
import com.teltenor.wordsearch.Wordsearch;
import com.teltenor.wordsearch.screens.GameScreen;

/**
 * Dialog shown before the game is resolved. Both choices invoke
 * {@link GameScreen#resolveGame(boolean, boolean)}, with true when the player agreed.
 */

public final class ResolveGameDialog extends Dialog implements View.OnClickListener {

    public GameScreen screen;

    public ResolveGameDialog(Context context, GameScreen screen) {
        super(context);
        this.screen = screen;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before setContentView, or Android throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.resolve_game_dialog);
        // findViewById returns null if the layout lacks this id, and setOnClickListener would then
        // throw.
        Button yes = findViewById(R.id.ok_resolve_game_button);
        yes.setOnClickListener(this);
        Button cancel = findViewById(R.id.cancel_resolve_game_button);
        cancel.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        // Any view other than the two buttons falls through to default and does nothing.
        switch (v.getId()) {
            case R.id.ok_resolve_game_button: {
                // A used item is recorded only when the player agrees; cancel records nothing.
                Wordsearch.hintQuota.usedItems.add(3);
                // The dialog is closed first, so resolveGame runs with the dialog already gone.
                dismiss();
                screen.resolveGame(true, true);
                break;
            }
            case R.id.cancel_resolve_game_button: {
                dismiss();
                // The second argument is true on both paths. Only the first argument tells the two
                // choices apart.
                screen.resolveGame(false, true);
                break;
            }
            default:
                break;
        }
    }
}
