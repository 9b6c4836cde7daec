/*
 * Asks before random chars are removed from the table and reports the answer to
 * GameScreen.removeRandomChars; only agreeing is counted in Wordsearch.hintQuota.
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
 * Dialog shown before chars are removed from the table. Both choices invoke
 * {@link GameScreen#removeRandomChars(boolean, boolean)}, with true when the player agreed.
 */

public final class RemoveCharsDialog extends Dialog implements View.OnClickListener {

    public GameScreen screen;

    /**
     * Left cancelable, so Back dismisses the dialog without calling removeRandomChars.
     */
    public RemoveCharsDialog(Context context, GameScreen screen) {
        super(context);
        this.screen = screen;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.remove_chars_dialog);
        Button yes = findViewById(R.id.ok_remove_chars_button);
        yes.setOnClickListener(this);
        Button cancel = findViewById(R.id.cancel_remove_chars_button);
        cancel.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.ok_remove_chars_button: {
                // Records 2 in usedItems, where HintDialog records 1, before the dialog closes and
                // the screen removes chars.
                Wordsearch.hintQuota.usedItems.add(2);
                dismiss();
                screen.removeRandomChars(true, true);
                break;
            }
            // Cancel records nothing but still calls removeRandomChars, with false first, after
            // dismissing.
            case R.id.cancel_remove_chars_button: {
                dismiss();
                screen.removeRandomChars(false, true);
                break;
            }
            default:
                break;
        }
    }
}
