package views;

import android.content.Context;
import android.widget.TextView;

/**
 * One letter of the 11 x 11 grid: a square of an eleventh of the grid's width.
 */
public class LetterCell extends TextView {
    public LetterCell(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec) / 11, MeasureSpec.EXACTLY);
        super.onMeasure(size, size);
    }
}
