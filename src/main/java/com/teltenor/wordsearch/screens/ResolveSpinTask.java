/*
 * Timer task that starts the held rotation animation on the game screen's resolveButton. Each run
 * posts to the screen's UI thread first, because a TimerTask runs on the timer's own thread and
 * views may only be touched on the UI thread.
 */
package com.teltenor.wordsearch.screens;

import android.view.animation.RotateAnimation;

import java.util.TimerTask;

public final class ResolveSpinTask extends TimerTask {
    public final GameScreen screen;
    public final RotateAnimation animation;

    public ResolveSpinTask(GameScreen screen, RotateAnimation animation) {
        this.screen = screen;
        this.animation = animation;
    }

    @Override
    public void run() {
        screen.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                screen.resolveButton.startAnimation(animation);
            }
        });
    }
}
