/*
 * Tracks a run of grid slots, compares it with another run, joins its letters into a word, and
 * builds a translucent line image over them. drawOverlay creates view but does not attach it;
 * reset calls removeView on view's parent, so view must be attached first.
 */
package wordsearch.grid;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.teltenor.wordsearch.R;

import java.util.ArrayList;

import enumutil.DirectionMath;

import views.WordLineView;

public final class WordSelection {
    public WordLineView view;
    public ArrayList<WordSlot> slots;
    public int direction;

    public boolean selected;
    public Context context;

    /**
     * Compares slots pairwise, in order, by row and column only, so the same cells picked in
     * reverse count as a different selection.
     */
    public final boolean sameAs(WordSelection selection) {
        if(selection == null || slots == null || selection.slots == null) return false;
        if(slots.size() != selection.slots.size()) return false;

        for(int i=0;i<slots.size();i++) {
            WordSlot slot1 = slots.get(i);
            WordSlot slot2 = selection.slots.get(i);
            if(!(slot1.cell.row == slot2.cell.row && slot1.cell.col == slot2.cell.col)) return false;
        }
        return true;
    }

    public WordSelection(Context context, ArrayList<WordSlot> wordSlots) {
        slots = wordSlots;
        selected = false;
        this.context = context;
    }

    /**
     * Joins slot texts in order, but any empty slot text makes the whole result empty: slots "C",
     * "", "T" give "".
     */
    public final String getText() {
        String fullWord = "";
        if (slots != null) {
            for (WordSlot wordSlot : slots) {
                if(wordSlot.text.equalsIgnoreCase("")) return "";
                fullWord = String.format("%s%s", fullWord, wordSlot.text);
            }
        }
        return fullWord;
    }

    public final void reset() {
        slots = null;
        direction = 9;
        if(view != null) {
            ViewGroup wordsLayout = (ViewGroup) view.getParent();
            wordsLayout.removeView(view);
            view = null;
        }
    }

    public final void drawOverlay(int type) {

        WordSlot wordSlot = slots.get(0);
        float letterSize = wordSlot.view.getWidth();
        // The band is 80% of a letter tall and inset 10% from the first cell's left and top edges;
        // with 100-pixel letters over 5 straight slots, the view is 490 wide and 80 tall at the
        // cell's x+10, y+10.
        double offsetY = letterSize * 0.1;
        double height = letterSize * 0.8;
        float width = (letterSize * slots.size());

        // Diagonal directions need a longer line.
        if(direction == 2 || direction == 4 || direction == 8 || direction == 6) {
            // Diagonal lines scale by about the square root of two, less half a letter: 5 letters
            // of 100 give 705 - 50 = 655, so the view is 645 wide.
            width = (float) (((letterSize * slots.size()) * 1.41) - (letterSize / 2f));
        }
        view = new WordLineView(
                context,
                (int)(wordSlot.view.getX() + (0.1 * letterSize)),
                (int)(wordSlot.view.getY() +  offsetY),
                (int)(width - (0.1 * letterSize)),
                (int)(height));

        if(type == 1) view.setImageResource(R.drawable.select_word_over1);
        if(type == 2) view.setImageResource(R.drawable.select_word_pressed1);

        view.setScaleType(ImageView.ScaleType.FIT_XY);
        view.setPivotX((float) (height / 2f));
        view.setPivotY((float) (height / 2f));
        view.setImageAlpha(130);

        // Each ordinal step turns the band 45 degrees further counterclockwise, starting at 0; an
        // ordinal outside 0 to 7 leaves the rotation unchanged.
        switch (DirectionMath.ordinal(direction)) {
            case 0:
                view.setRotation(0);
                break;
            case 1:
                view.setRotation(315);
                break;
            case 2:
                view.setRotation(270);
                break;
            case 3:
                view.setRotation(225);
                break;
            case 4:
                view.setRotation(180);
                break;
            case 5:
                view.setRotation(135);
                break;
            case 6:
                view.setRotation(90);
                break;
            case 7:
                view.setRotation(45);
                break;
        }
    }
}
