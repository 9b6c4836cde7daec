/*
 * Callback subclass that clears the interstitialAd field on the owner's screen when h or a runs; j
 * does nothing.
 */
package com.teltenor.wordsearch.screens;

import androidx.fragment.app.g_2;

public final class GameScreenAdListener extends g_2 {

    public final GameScreenOwner owner;

    public GameScreenAdListener(GameScreenOwner owner) {
        this.owner = owner;
    }

    @Override
    public void h() {
        owner.screen.interstitialAd = null;
    }
    @Override
    public void a() {
        owner.screen.interstitialAd = null;
    }
    @Override
    public void j() {
    }
}
