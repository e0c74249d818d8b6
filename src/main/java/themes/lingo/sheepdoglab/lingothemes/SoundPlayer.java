/*
 * Loads six raw sounds into one SoundPool at construction and plays them by the ids that load
 * returned. The ids are static, so every new SoundPlayer overwrites them with ids from its own
 * pool.
 */
package themes.lingo.sheepdoglab.lingothemes;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

public class SoundPlayer {
    private SoundPool soundPool;
    public static int clickSound,hintSound,okSound,existsSound,letterSound,guessedSound;
    Context context;
    public SoundPlayer(Context context)
    {
        this.context=context;
        // The pool allows at most 6 streams at once on the music stream. Loading is asynchronous,
        // so a sound may not be ready right after construction.
        soundPool=new SoundPool(6,AudioManager.STREAM_MUSIC,0);
        loadSounds();

    }

    private void loadSounds()
    {
        clickSound=soundPool.load(this.context, R.raw.click,1);
        hintSound=soundPool.load(this.context, R.raw.hint,1);
        okSound=soundPool.load(this.context,R.raw.sndok,1);
        existsSound=soundPool.load(this.context,R.raw.sndexists,1);
        letterSound=soundPool.load(this.context,R.raw.sndletter,1);
        guessedSound=soundPool.load(this.context,R.raw.guessed,1);
    }

    public void play(int soundId)
    {
        // Plays at full left and right volume, priority 0, no loop and normal rate. An id that
        // isn't loaded yet plays nothing.
        soundPool.play(soundId, 1, 1, 0, 0, 1);
    }
}
