package views;

import android.content.Context;
import android.widget.TextView;

/**
 * One word of the list under the grid.
 */
public class WordLabel extends TextView {
    public WordLabel(Context context) {
        super(context);
    }
}
