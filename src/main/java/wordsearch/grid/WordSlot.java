/*
 * Holds one grid letter: its text, its cell position and its on-screen LetterCell, which the
 * constructor leaves null.
 */
package wordsearch.grid;

import views.LetterCell;

public final class WordSlot {
    public String text;
    public LetterCell view;
    public GridPosition cell;

    public WordSlot(String text, GridPosition cell) {
        this.text = text;
        this.cell = cell;
    }
}
