/*
 * Shows the settings as a dialog with one checkbox. Each tick on it changes the sound flag in
 * memory right away and saves it to the preferences, so OK only closes the dialog.
 */
package wordsearch.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.teltenor.wordsearch.Wordsearch;

/**
 * The settings: one sound on/off choice, applied at once and kept under SOUNDUTILS_SOUND_ON_KEY.
 */
public final class SettingsLauncher {
    public static void open(Context context) {
        new AlertDialog.Builder(context)
                .setTitle("Настройки")
                .setMultiChoiceItems(new String[]{"Звук"}, new boolean[]{Wordsearch.soundUtils.soundEnabled},
                        new DialogInterface.OnMultiChoiceClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                                // Changes take effect at once, before OK is pressed. Closing the
                                // dialog any other way keeps the last choice too.
                                Wordsearch.soundUtils.soundEnabled = isChecked;
                                Wordsearch.preferences.edit().putBoolean("SOUNDUTILS_SOUND_ON_KEY", isChecked).apply();
                            }
                        })
                .setPositiveButton("OK", null)
                .show();
    }
}
