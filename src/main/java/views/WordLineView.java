package views;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * The overlay drawn over a selected or found word, placed at (x, y) with the given size.
 */
public class WordLineView extends ImageView {
    public WordLineView(Context context, int x, int y, int width, int height) {
        super(context);
        setLayoutParams(new FrameLayout.LayoutParams(width, height));
        setX(x);
        setY(y);
    }
}
