/*
 * Sorts puzzles by descending score for the next-level lookup in GameFinishDialog.
 */
package wordsearch.dialogs;

import model.Puzzle;

import java.util.Comparator;

/**
 * Orders puzzles by score, highest first.
 */

public final class ScoreComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        Puzzle p1 = (Puzzle) o1;
        Puzzle p2 = (Puzzle) o2;
        // The swapped arguments put the highest score first, and Integer.compare avoids overflow
        // from subtraction.
        return Integer.compare(p2.getScore(), p1.getScore());
    }
}
