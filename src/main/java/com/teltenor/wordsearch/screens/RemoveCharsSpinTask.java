/*
 * Timer task that starts the held rotation animation on the game screen's removeCharsButton. Each
 * run posts to the screen's UI thread first, because a TimerTask runs on the timer's own thread
 * and views may only be touched on the UI thread.
 */
package com.teltenor.wordsearch.screens;

import android.view.animation.RotateAnimation;

import java.util.TimerTask;

public final class RemoveCharsSpinTask extends TimerTask {
    public final GameScreen screen;
    public final RotateAnimation animation;

    public RemoveCharsSpinTask(GameScreen screen, RotateAnimation animation) {
        this.screen = screen;
        this.animation = animation;
    }

    @Override
    public void run() {
        screen.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                screen.removeCharsButton.startAnimation(animation);
            }
        });
    }
}
