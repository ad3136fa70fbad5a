/*
 * Runs the sound board: a pager of nine pages, one SoundManager, and the actions the pages call
 * back into. Taps go through playSound to the SoundManager, keyed by raw resource id. The
 * ringtone, notification and alarm actions all go through setDefaultSound. That method first
 * checks the write-settings permission, then copies the sound into the media store with
 * storeSound, and only then points the matching system default at the new entry. saveFile uses
 * storeSound alone with the Music folder, so it needs no permission and never changes a default.
 * The SoundManager is filled from onCreate, so playSound needs the activity to have been created
 * first.
 */
package com.evrizo.csgo_sounds;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The main screen: nine swipeable sound pages, in SoundManagerFiller's page order. The pages hand
 * their taps and menu choices to the methods below.
 */
public class MainActivity extends FragmentActivity {

    private SoundManager soundManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new PagesAdapter(getSupportFragmentManager()));

        soundManager = new SoundManager(this);
        // The page on screen gets its own sounds loaded first.
        SoundManagerFiller.fillSounds(pager.getCurrentItem(), soundManager);
    }

    /**
     * The id is the raw resource id itself, because SoundManagerFiller registers every sound under
     * its own resource id.
     */
    public void playSound(int soundID) {
        soundManager.playSound(soundID);
    }

    public void setRingtone(int soundID, String name) {
        // Each default differs only in four values: the shared folder, the flag column that marks
        // the entry's kind, the RingtoneManager type, and a message string that takes the sound's
        // name.
        setDefaultSound(soundID, name, Environment.DIRECTORY_RINGTONES, MediaStore.Audio.AudioColumns.IS_RINGTONE,
                RingtoneManager.TYPE_RINGTONE, R.string.ringtone_set);
    }

    public void setNotification(int soundID, String name) {
        setDefaultSound(soundID, name, Environment.DIRECTORY_NOTIFICATIONS, MediaStore.Audio.AudioColumns.IS_NOTIFICATION,
                RingtoneManager.TYPE_NOTIFICATION, R.string.notification_set);
    }

    public void setAlarm(int soundID, String name) {
        setDefaultSound(soundID, name, Environment.DIRECTORY_ALARMS, MediaStore.Audio.AudioColumns.IS_ALARM,
                RingtoneManager.TYPE_ALARM, R.string.alarm_set);
    }

    /**
     * A failed copy already showed its own toast in storeSound, so the success message appears
     * only for a non-null entry.
     */
    public void saveFile(int soundID, String name) {
        if (storeSound(soundID, name, Environment.DIRECTORY_MUSIC, MediaStore.Audio.AudioColumns.IS_MUSIC) != null) {
            Toast.makeText(this, getString(R.string.file_saved, name), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Default sounds may only change once the user lets this app modify system settings, so
     * without that the user is sent to the setting and nothing changes.
     */
    private void setDefaultSound(int soundID, String name, String folder, String flag, int type, int message) {
        if (!Settings.System.canWrite(this)) {
            // The package URI opens the setting page for this app alone rather than the full list
            // of apps.
            startActivity(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + getPackageName())));
            // Returning here means no file is stored at all, so a denied request leaves the media
            // store untouched.
            return;
        }
        Uri uri = storeSound(soundID, name, folder, flag);
        if (uri != null) {
            // The default is pointed at the entry only after its bytes were written, so it never
            // names an empty file.
            RingtoneManager.setActualDefaultRingtoneUri(this, type, uri);
            Toast.makeText(this, getString(message, name), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Copies the raw sound into shared storage under folder, flagged with the given column.
     * Returns the new entry, or null when it could not be written.
     */
    private Uri storeSound(int soundID, String name, String folder, String flag) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        // Every raw sound is labelled as WAV, whatever the resource holds.
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/x-wav");
        // RELATIVE_PATH puts the entry under the given top-level folder of shared storage, for
        // example the Ringtones folder for a ringtone.
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, folder);
        // Setting the flag column to true, such as IS_ALARM, lists the entry among that kind of
        // sound.
        values.put(flag, true);
        ContentResolver resolver = getContentResolver();
        Uri uri = resolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
        // Try-with-resources closes both streams even when a read or write fails, and closes out
        // before in.
        try (InputStream in = getResources().openRawResource(soundID);
             OutputStream out = resolver.openOutputStream(uri)) {
            byte[] buffer = new byte[8192];
            // The sound is copied in 8192-byte chunks: a 20000-byte sound takes reads of 8192,
            // 8192 and 3616 bytes, then -1 ends the loop.
            for (int read; (read = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, read);
            }
            return uri;
        } catch (IOException e) {
            // Returning null makes both callers skip their success message and leave every default
            // unchanged.
            Toast.makeText(this, getString(R.string.save_failed, name), Toast.LENGTH_SHORT).show();
            return null;
        }
    }

    /** Page i shows the fragment of SoundManagerFiller's page i. */
    private class PagesAdapter extends FragmentPagerAdapter {

        PagesAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 8, and any position past it, falls to the default case, so getCount must
            // keep positions within 0 to 8.
            switch (position) {
                case 0: return new FragmentPistols();
                case 1: return new FragmentRifles();
                case 2: return new FragmentSmgs();
                case 3: return new FragmentHeavy();
                case 4: return new FragmentKnives();
                case 5: return new FragmentExplosives();
                case 6: return new FragmentRadio();
                case 7: return new FragmentT();
                default: return new FragmentCT();
            }
        }

        @Override
        public int getCount() {
            // This count must match the nine cases above and the length of the page_titles array,
            // which getPageTitle indexes directly.
            return 9;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getResources().getStringArray(R.array.page_titles)[position];
        }
    }
}
