package model;

import java.io.Serializable;

import io.realm.RealmList;

/**
 * A category of puzzles, as read from words1.json and kept in the database.
 */
public class PuzzleCategory implements Serializable {
    public String name;
    public RealmList<Puzzle> puzzles = new RealmList<>();

    public String getName() {
        return name;
    }

    public RealmList<Puzzle> getPuzzles() {
        return puzzles;
    }
}
