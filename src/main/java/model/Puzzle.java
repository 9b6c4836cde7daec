package model;

import java.io.Serializable;

import io.realm.RealmList;

/**
 * One puzzle of a category: its word pool and the results of the games played on it.
 */
public class Puzzle implements Serializable {
    public String name;
    public RealmList<PuzzleWord> words = new RealmList<>();
    public RealmList<GameResult> results = new RealmList<>();
    public PuzzleCategory pack;

    public String getName() {
        return name;
    }

    public RealmList<PuzzleWord> getWords() {
        return words;
    }

    public RealmList<GameResult> getResults() {
        return results;
    }

    public PuzzleCategory getPack() {
        return pack;
    }

    /** The points of all results of this puzzle. */
    public int getScore() {
        int score = 0;
        for (GameResult result : results) {
            score += result.points;
        }
        return score;
    }
}
