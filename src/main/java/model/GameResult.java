package model;

import java.io.Serializable;

/**
 * A finished game: its time in seconds and the points it scored.
 */
public class GameResult implements Serializable {
    public int time;
    public int points;

    public GameResult(int time, int points) {
        this.time = time;
        this.points = points;
    }

    public int getTime() {
        return time;
    }
}
