package listeners;

import com.teltenor.wordsearch.screens.GameScreen;

/**
 * Told when the player has found every word of a game.
 */
public interface GameListener {
    void onGameCompleted(GameScreen screen);
}
