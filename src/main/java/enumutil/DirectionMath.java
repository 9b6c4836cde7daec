package enumutil;

/**
 * Directions are the numbers 1..n; their ordinals start at 0.
 */
public final class DirectionMath {
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    public static int ordinal(int direction) {
        return direction - 1;
    }
}
