/*
 * One word of a puzzle's word pool.
 */
package model;

import java.io.Serializable;

public class PuzzleWord implements Serializable {
    public String word;

    public PuzzleWord(String word) {
        this.word = word;
    }

    public String getWord() {
        return word;
    }
}
