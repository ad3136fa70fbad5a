/*
 * Checks SoundManagerFiller's load order without loading any audio. The test subclass replaces
 * addSound with a recorder that asserts each index equals its resource id and keeps the calls in
 * order. For every page, it checks that the page's own first row loads first and that all 102
 * sounds load exactly once. Pages outside 0 to 8 load nothing.
 */
package com.evrizo.csgo_sounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SoundManagerFillerTest {

    private List<Integer> fill(int page) {
        List<Integer> added = new ArrayList<Integer>();
        // The constructor still builds a real SoundPool, but the override never loads into it.
        SoundManagerFiller.fillSounds(page, new SoundManager(RuntimeEnvironment.getApplication()) {
            @Override
            public void addSound(int index, int soundID) {
                assertEquals(index, soundID);
                added.add(soundID);
            }
        });
        return added;
    }

    @Test
    public void eachPageLoadsItsOwnGroupFirstAndAllSounds() {
        // The first row of each page's fragment, in page order.
        int[] firstOfPage = {R.raw.glock18, R.raw.galil, R.raw.mac10, R.raw.nova, R.raw.knife_hit1, R.raw.heg1,
                R.raw.ctwin, R.raw.t_decoy02_2, R.raw.ct_decoy02};
        for (int page = 0; page < 9; page++) {
            List<Integer> added = fill(page);
            assertEquals(firstOfPage[page], (int) added.get(0));
            assertEquals(102, new HashSet<Integer>(added).size());
            // A list of 102 that also makes a set of 102 means no sound is added twice.
            assertEquals(102, added.size());
        }
        // SMG page order: its own six weapons first, then nova, the first row of the next page.
        assertEquals(List.of(R.raw.mac10, R.raw.mp9, R.raw.mp7, R.raw.ump45, R.raw.bizon, R.raw.p90, R.raw.nova),
                fill(2).subList(0, 7));
        assertTrue(fill(9).isEmpty());
        assertTrue(fill(-1).isEmpty());
    }
}
