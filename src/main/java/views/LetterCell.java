package views;

import android.content.Context;
import android.widget.TextView;

/**
 * One letter of the grid.
 */
public class LetterCell extends TextView {
    public LetterCell(Context context) {
        super(context);
    }
}
