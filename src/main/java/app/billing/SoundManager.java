/*
 * Loads nine sound effects into a single-stream SoundPool and plays them by numeric id. Ids are
 * split between two methods: playSound handles 2, 4 and 6 to 9, and playUiSound handles 1, 3 and
 * 5. Any other id is ignored. Both methods do nothing until soundEnabled is set.
 */
package app.billing;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.teltenor.wordsearch.R;

public final class SoundManager {
    /**
     * A Java boolean field starts false, so nothing plays until a caller sets this to true.
     */
    public boolean soundEnabled;
    /**
     * These int fields hold the ids returned by SoundPool.load, not resource ids, and play needs
     * them.
     */
    public int coinsSound;
    public int backSound;
    public int foundWordSound;
    public int startWordSound;
    public int buttonSound;
    public int gameFinishedSound;
    public int gameFinished4Sound;
    public int hintSound;
    public int removeCharsSound;

    public SoundPool soundPool;

    public SoundManager(Context context)
    {
        // With at most one stream, starting a sound can stop the one already playing. The third
        // argument, source quality, is 0.
        soundPool = new SoundPool(1, AudioManager.STREAM_NOTIFICATION, 0);

        // Loading happens in the background, so a sound played right after construction may not be
        // ready yet.
        backSound = soundPool.load(context, R.raw.sound_type_back, 1);
        coinsSound = soundPool.load(context, R.raw.coins_added, 1);
        foundWordSound = soundPool.load(context, R.raw.soundtype_foundword2, 1);
        startWordSound = soundPool.load(context, R.raw.soundtype_starttmpword, 1);
        buttonSound = soundPool.load(context, R.raw.soundtype_clickonbutton, 1);

        gameFinishedSound = soundPool.load(context, R.raw.soundtype_gamefinished_01, 1);
        hintSound = soundPool.load(context, R.raw.soundtype_hint, 1);
        removeCharsSound = soundPool.load(context, R.raw.soundtype_removechars, 1);
        gameFinished4Sound = soundPool.load(context, R.raw.soundtype_gamefinished_04, 1);
    }

    public final void playSound(int sound) {
        if (!soundEnabled) { return; }          // sounds are turned off
        // Throwing null raises a NullPointerException, so id 0 fails loudly instead of being
        // ignored.
        if (sound == 0) { throw null; }         // sound ids start at 1
        switch (sound)
        {
            default:
                return;
            case 2:
                // Both channels play at full volume with priority 1, no loop (0) and normal rate
                // (1.0).
                soundPool.play(coinsSound, 1.0f, 1.0f, 1, 0, 1.0f);
                break;
            case 4:
                soundPool.play(startWordSound, 1.0f, 1.0f, 1, 0, 1.0f);
                break;
            case 6:
                soundPool.play(gameFinishedSound, 1.0f, 1.0f, 1, 0, 1.0f);
                break;
            case 7:
                soundPool.play(hintSound, 1.0f, 1.0f, 1, 0, 1.0f);
                break;
            case 8:
                soundPool.play(removeCharsSound, 1.0f, 1.0f, 1, 0, 1.0f);
                break;
            case 9:
                soundPool.play(gameFinished4Sound, 1.0f, 1.0f, 1, 0, 1.0f);
                break;
        }
    }

    public final void playUiSound(int sound) {
        if (!soundEnabled) { return; }           // sounds are turned off
        if (sound == 0) { throw null; }          // sound ids start at 1

        // Ids meant for playSound fall to default here and play nothing; for example, id 2 is
        // silent in this method.
        switch (sound) {
            default:
                return;
            case 1:
                soundPool.play(backSound, 1.0f, 1.0f, 1, 0, 1.0f);
                break;
            case 3:
                soundPool.play(foundWordSound, 1.0f, 1.0f, 1, 0, 1.0f);
                break;
            case 5:
                soundPool.play(buttonSound, 1.0f, 1.0f, 1, 0, 1.0f);
                break;
        }
    }
}
