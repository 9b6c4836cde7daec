package com.teltenor.wordsearch.screens;

/**
 * Hands the screen to the listener of the interstitial it loaded.
 */
public final class GameScreenOwner {
    public final GameScreen screen;

    public GameScreenOwner(GameScreen screen) {
        this.screen = screen;
    }
}
