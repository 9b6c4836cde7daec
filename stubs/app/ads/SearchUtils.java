package app.ads;

import java.util.Arrays;

/** Stand-in for the ads SDK's search helpers over sorted arrays. */
public final class SearchUtils {
    /**
     * Index of the last entry below value, or at it when inclusive; -1 when there is none.
     */
    public static int binarySearchFloor(long[] array, long value, boolean inclusive) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            return -index - 2;
        }
        return inclusive ? index : index - 1;
    }
}
