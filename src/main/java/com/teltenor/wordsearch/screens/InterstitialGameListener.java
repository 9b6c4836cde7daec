package com.teltenor.wordsearch.screens;

import listeners.GameListener;

/**
 * Shows the screen's loaded interstitial, if any, once a game is completed.
 */
public final class InterstitialGameListener implements GameListener {
    @Override
    public void onGameCompleted(GameScreen screen) {
        if (screen.interstitialAd != null) {
            screen.interstitialAd.d(screen);
        }
    }
}
