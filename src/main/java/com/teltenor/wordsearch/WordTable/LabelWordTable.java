/*
 * Lays out the labels that setLabelWords creates in three columns inside a view measured at 90% of
 * the offered width. setLabelWords must run before the first size change, because onSizeChanged
 * reads labels and only sets positions, never sizes.
 */
package com.teltenor.wordsearch.WordTable;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;

import views.WordLabel;

public class LabelWordTable extends FrameLayout {

    public ArrayList<WordLabel> labels;
    public Context context;

    public LabelWordTable(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthWithoutMargin = MeasureSpec.getSize(widthMeasureSpec);
        widthWithoutMargin = (int) (widthWithoutMargin*0.9);

        super.onMeasure(MeasureSpec.makeMeasureSpec(widthWithoutMargin, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        int padding = 4;
        // Each cell is a third of the size after removing 8 px of padding; label i goes to column
        // i%3 and row i/3, so w = 908 gives 300 px cells and puts label 4 at x = 304.
        int cellWidth = (w-(padding*2))/3;
        int cellHeight = (h-(padding*2))/3;

        for(int i=0; i<labels.size(); i++) {
            labels.get(i).setX((padding+cellWidth)*(i%3));
            labels.get(i).setY((padding+cellHeight)*(i/3));
        }
    }

    public void setLabelWords(ArrayList<String> words) {
        // Replaces the list with new labels, one per word in the given order, each added as a
        // black, centred child view.
        labels = new ArrayList<>();

        for(int a=0; a<words.size(); a++) {
            String word = words.get(a);
            WordLabel label = new WordLabel(context);

            label.setText(word);
            label.setTextColor(Color.BLACK);
            label.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);

            addView(label);
            labels.add(label);
        }
    }
}
