package model;

import java.io.Serializable;

import io.realm.b0_2;

/**
 * One puzzle of a category: its word pool and the results of the games played on it.
 */
public class Puzzle implements Serializable {
    public String name;
    public b0_2<PuzzleWord> words = new b0_2<>();
    public b0_2<GameResult> results = new b0_2<>();
    public PuzzleCategory pack;

    public String getName() {
        return name;
    }

    public b0_2<PuzzleWord> getWords() {
        return words;
    }

    public b0_2<GameResult> getResults() {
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
