/*
 * A mutable row and column pair that identifies one grid cell.
 */
package wordsearch.grid;

public final class GridPosition {
    public int row;
    public int col;

    public GridPosition(int i, int j) {
        row = i;
        col = j;
    }
}
