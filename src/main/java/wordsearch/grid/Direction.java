/*
 * Returns whatever DirectionMath.values yields for the argument 9.
 */
package wordsearch.grid;

import enumutil.DirectionMath;

public final class Direction {
    public static int[] values() {
        return DirectionMath.values(9);
    }
}
