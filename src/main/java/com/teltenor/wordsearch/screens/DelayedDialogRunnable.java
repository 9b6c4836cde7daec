/*
 * Holds a finish dialog and shows it when run, so the show can be posted to a Handler with a
 * delay.
 */
package com.teltenor.wordsearch.screens;

import wordsearch.dialogs.GameFinishDialog;

public final class DelayedDialogRunnable implements Runnable {

    public final GameFinishDialog dialog;

    public DelayedDialogRunnable(GameFinishDialog dialog){
        this.dialog=dialog;
    }

    @Override
    public final void run() {
        dialog.show();
    }
}
