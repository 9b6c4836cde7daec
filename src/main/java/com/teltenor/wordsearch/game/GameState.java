package com.teltenor.wordsearch.game;

import com.teltenor.wordsearch.Wordsearch;
import com.teltenor.wordsearch.screens.GameScreen;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import model.GameResult;
import model.Puzzle;

/**
 * The running game of one puzzle: its clock in seconds, shown each second on the screen, and its
 * points. The timer is non-null only while the game runs; the constructor starts it.
 */
public final class GameState {
    public Timer timer;
    public Puzzle puzzle;
    public GameScreen screen;
    public int time;

    public GameState(Puzzle puzzle, GameScreen screen) {
        this.puzzle = puzzle;
        this.screen = screen;
        startTimer();
    }

    public static String formatTime(int seconds) {
        // Integer.MAX_VALUE stands for "no time yet".
        if (seconds == Integer.MAX_VALUE) {
            return "--:--";
        }
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public void startTimer() {
        final Timer clock = new Timer();
        timer = clock;
        clock.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                screen.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A tick posted before a pause lands after it; only the running clock counts.
                        if (timer == clock) {
                            time++;
                            screen.timeText.setText(formatTime(time));
                        }
                    }
                });
            }
        }, 1000, 1000);
    }

    /** Stops the clock and saves the result to the puzzle. */
    public void endGame() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        Wordsearch.realm.beginTransaction();
        puzzle.getResults().add(new GameResult(time, getPoints()));
        Wordsearch.realm.commitTransaction();
    }

    /** 1000 points for an instant game, 5 fewer each second, at least 100. */
    public int getPoints() {
        return Math.max(100, 1000 - 5 * time);
    }

    public int getEarnedCoins() {
        return getPoints() / 10;
    }
}
