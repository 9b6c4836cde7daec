/*
 * Asks before a hint is used and reports the answer to GameScreen.useHint; only agreeing is
 * counted in Wordsearch.hintQuota.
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
 * Dialog shown before a word hint is used. Both choices invoke
 * {@link GameScreen#useHint(boolean, boolean)}, with true when the player agreed.
 */

public final class HintDialog extends Dialog implements View.OnClickListener {

    public GameScreen screen;

    /**
     * Unlike GameFinishDialog it stays cancelable, so Back dismisses it without calling useHint at
     * all.
     */
    public HintDialog(Context context, GameScreen screen) {
        super(context);
        this.screen = screen;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.hint_dialog);
        Button yes = findViewById(R.id.ok_hint_button);
        yes.setOnClickListener(this);
        Button cancel = findViewById(R.id.cancel_hint_button);
        cancel.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.ok_hint_button: {
                // Records 1 in the shared usedItems before the screen acts; RemoveCharsDialog
                // records 2 in the same collection.
                Wordsearch.hintQuota.usedItems.add(1);
                dismiss();
                screen.useHint(true, true);
                break;
            }
            // Cancel records nothing but still calls useHint, with false first, after dismissing.
            case R.id.cancel_hint_button: {
                dismiss();
                screen.useHint(false, true);
                break;
            }
            default:
                break;
        }
    }
}
