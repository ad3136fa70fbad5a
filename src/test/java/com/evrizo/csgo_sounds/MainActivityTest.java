/*
 * Checks the app's user-facing behaviour on a fully started MainActivity under Robolectric,
 * driving the pager and each page's list as a user would. Results are read back through shadows
 * and the content resolver. The SoundPool shadow shows which sounds played. The settings provider
 * shows which system defaults changed, and MediaStore queries show which files were stored.
 * showPage must run before a page's rows are touched, and letWriteSettings controls what
 * Settings.System.canWrite answers inside setDefaultSound.
 */
package com.evrizo.csgo_sounds;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.app.ListFragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.InputStream;

/** The jobs of shared/JOBS.md, each through MainActivity as the app starts it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    private ViewPager pager;
    private ContentResolver resolver;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        pager = activity.findViewById(R.id.pager);
        resolver = activity.getContentResolver();
    }

    /** Swipes to the page and returns its list. */
    private ListView showPage(int page) {
        pager.setCurrentItem(page);
        // Runs pending main-looper work so the newly selected page's fragment and list rows exist
        // before they are read.
        ShadowLooper.idleMainLooper();
        return page(page).getListView();
    }

    private ListFragment page(int page) {
        return (ListFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + page);
    }

    /** Long-presses the row, checks the menu's title and picks the menu's item. */
    private void chooseFromMenu(ListView list, int row, String title, int item) {
        // Robolectric shows the context menu as a dialog, so the latest dialog is the menu. Its
        // title is the row's name.
        assertTrue(list.showContextMenuForChild(list.getChildAt(row)));
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(title, shadowOf(menu).getTitle().toString());
        // Item 0 sets the ringtone, 1 the notification, 2 the alarm, and 3 saves to Music, as the
        // tests below use them.
        shadowOf(menu).clickOnItem(item);
    }

    /** What the user answered on the setting that lets the app modify system settings. */
    private void letWriteSettings(int mode) {
        // MODE_ERRORED makes canWrite answer false and MODE_ALLOWED makes it answer true, which is
        // how the tests switch the permission.
        shadowOf(activity.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OP_WRITE_SETTINGS,
                android.os.Process.myUid(), activity.getPackageName(), mode);
    }

    private byte[] bytes(InputStream in) throws IOException {
        try (InputStream stream = in) {
            return stream.readAllBytes();
        }
    }

    private int audioEntries() {
        try (Cursor cursor = resolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            // An empty store means no insert happened, so a count of 0 proves that nothing was
            // copied.
            return cursor.getCount();
        }
    }

    @Test
    public void startShowsNineTitledPagesInFillerOrder() {
        String[] titles = {"Pistols", "Rifles", "SMGs", "Heavy", "Knives", "Explosives", "Radio", "T Radio", "CT Radio"};
        String[] firstRows = {"Glock-18", "Galil AR", "MAC-10", "Nova", "T knife", "HE grenade", "Counter-terrorists win",
                "T Decoy 2 (2)", "CT Decoy 2"};
        // The rows add up to 11+11+6+6+17+12+9+16+14 = 102, the same number of sounds that
        // SoundManagerFiller loads.
        int[] rows = {11, 11, 6, 6, 17, 12, 9, 16, 14};
        assertEquals(9, pager.getAdapter().getCount());
        for (int i = 0; i < 9; i++) {
            assertEquals(titles[i], pager.getAdapter().getPageTitle(i).toString());
            ListView list = showPage(i);
            assertEquals(rows[i], list.getAdapter().getCount());
            // getChildAt(0) is the first laid-out row, so this also proves that the page's list
            // was drawn.
            assertEquals(firstRows[i], ((TextView) list.getChildAt(0).findViewById(R.id.weapon_row_name)).getText().toString());
            assertNotNull(((ImageView) list.getChildAt(0).findViewById(R.id.weapon_row_image)).getDrawable());
        }
    }

    @Test
    public void tapPlaysTheRowsSound() {
        // Reflection reaches the private pool, because the shadow records plays by raw resource
        // id.
        SoundPool pool = ReflectionHelpers.getField(ReflectionHelpers.getField(activity, "soundManager"), "soundPool");
        ListView smgs = showPage(2);
        // Row 1 of the SMG page must play mp9 and not the page's first sound, so each row keeps
        // its own sound.
        smgs.performItemClick(smgs.getChildAt(1), 1, 1);
        assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.mp9));
        assertFalse(shadowOf(pool).wasResourcePlayed(R.raw.mac10));
        // The last page also plays, because loading started from page 0 still loads all the
        // sounds.
        ListView ct = showPage(8);
        ct.performItemClick(ct.getChildAt(0), 0, 0);
        assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.ct_decoy02));
    }

    @Test
    public void menuSetsDefaultSoundsOnlyWithWritePermission() throws IOException {
        ListView rifles = showPage(1);
        // With the permission denied, the menu only asks for it: no ringtone is set and no entry
        // is stored.
        letWriteSettings(AppOpsManager.MODE_ERRORED);
        chooseFromMenu(rifles, 2, "AK-47", 0);
        Intent asked = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, asked.getAction());
        assertNull(Settings.System.getString(resolver, Settings.System.RINGTONE));
        assertEquals(0, audioEntries());

        letWriteSettings(AppOpsManager.MODE_ALLOWED);
        String[] settings = {Settings.System.RINGTONE, Settings.System.NOTIFICATION_SOUND, Settings.System.ALARM_ALERT};
        int[] sounds = {R.raw.ak47, R.raw.famas, R.raw.ssg08};
        // On the Rifles page, rows 2, 1 and 5 are AK-47, FAMAS and SSG 08, and chooseFromMenu
        // checks those titles.
        int[] rows = {2, 1, 5};
        String[] names = {"AK-47", "FAMAS", "SSG 08"};
        for (int i = 0; i < 3; i++) {
            chooseFromMenu(rifles, rows[i], names[i], i);
            // Each default holds the stored entry's URI, and matching it byte for byte against the
            // raw resource proves a full copy.
            Uri entry = Uri.parse(Settings.System.getString(resolver, settings[i]));
            assertArrayEquals(bytes(activity.getResources().openRawResource(sounds[i])), bytes(resolver.openInputStream(entry)));
        }
    }

    @Test
    public void menuSavesToMusicWithoutChangingDefaults() throws IOException {
        ListView knives = showPage(4);
        chooseFromMenu(knives, 3, "Bayonet", 3);
        try (Cursor cursor = resolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[] {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.RELATIVE_PATH}, null, null, null)) {
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            // startsWith lets a stored path with a trailing separator still match.
            assertTrue(cursor.getString(1).startsWith(Environment.DIRECTORY_MUSIC));
            Uri entry = Uri.withAppendedPath(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, cursor.getString(0));
            assertArrayEquals(bytes(activity.getResources().openRawResource(R.raw.knife_hit4)), bytes(resolver.openInputStream(entry)));
        }
        // No permission was granted in this test, and saving still works and leaves the ringtone
        // unset.
        assertNull(Settings.System.getString(resolver, Settings.System.RINGTONE));
    }

    @Test
    public void onlyThePageOnScreenActsOnTheMenu() {
        showPage(3);
        // Pages 2 and 4 stay attached as neighbours of page 3, so a menu choice reaching them must
        // return false and change nothing.
        assertFalse(page(2).onContextItemSelected(new RoboMenuItem(R.id.context_ringtone)));
        assertFalse(page(4).onContextItemSelected(new RoboMenuItem(R.id.context_sd_card)));
        assertNull(Settings.System.getString(resolver, Settings.System.RINGTONE));
        assertEquals(0, audioEntries());
    }
}
