package model;

import java.io.Serializable;

import io.realm.b0_2;

/**
 * A category of puzzles, as read from words1.json and kept in the database.
 */
public class PuzzleCategory implements Serializable {
    public String name;
    public b0_2<Puzzle> puzzles = new b0_2<>();

    public String getName() {
        return name;
    }

    public b0_2<Puzzle> getPuzzles() {
        return puzzles;
    }
}
