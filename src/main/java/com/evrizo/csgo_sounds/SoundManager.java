/*
 * Keeps the loaded sounds in one SoundPool that plays at most four streams at once on the music
 * stream. addSound loads a resource and maps the caller's index to the pool's sample id, and
 * playSound looks that sample id up again.
 */
package com.evrizo.csgo_sounds;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

/**
 * Holds the loaded sounds in one SoundPool. addSound keeps each sound under the index it is given,
 * which SoundManagerFiller makes the raw resource id itself, so playSound takes that id too.
 */
public class SoundManager {

    private Context context;
    private SoundPool soundPool;
    private HashMap<Integer, Integer> soundPoolMap = new HashMap<Integer, Integer>();

    public SoundManager(Context context) {
        this.context = context;
        soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
    }

    public void addSound(int index, int soundID) {
        soundPoolMap.put(index, soundPool.load(context, soundID, 1));
    }

    public void playSound(int index) {
        // Plays at full left and right volume with priority 1, no loop (0) and normal rate (1).
        soundPool.play(soundPoolMap.get(index), 1f, 1f, 1, 0, 1f);
    }
}
