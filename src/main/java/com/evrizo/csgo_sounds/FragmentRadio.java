/*
 * Shows a fixed list of round-event sound entries and turns taps and long-press menu choices into
 * calls on the hosting MainActivity. onActivityCreated builds the radio list, hands it to an
 * AdapterWeaponList and registers the ListView for context menus. The click and menu handlers then
 * look entries up by row position in that same list. Nothing is played or exported here: each
 * action passes the entry's ID, and for menu actions its name, to MainActivity, and it is skipped
 * when the host is another Activity.
 */
package com.evrizo.csgo_sounds;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.ContextMenu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

public class FragmentRadio extends ListFragment {

    /**
     * Rows in display order, where a row's position is its index here, so the adapter and every
     * handler must use this one list; it stays null until onActivityCreated runs.
     */
    ArrayList<Weapon> radio;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A fresh list on each activity creation, so entries are not appended twice when the
        // fragment is recreated.
        radio = new ArrayList<Weapon>();

        /**
         * This sets the audio and image referred to by getcsgo sounds for each
         * object
         */

        radio.add(new Weapon(getString(R.string.ct_win),
                R.raw.ctwin,
                R.drawable.radio
        ));

        radio.add(new Weapon(getString(R.string.t_win),
                R.raw.terwin,
                R.drawable.radio
        ));

        // The order of adds fixes row positions: this third add is position 2, so long-pressing
        // the third row titles the menu with R.string.draw.
        radio.add(new Weapon(getString(R.string.draw),
                R.raw.rounddraw,
                R.drawable.radio
        ));

        radio.add(new Weapon(getString(R.string.bomb_plant),
                R.raw.bombpl,
                R.drawable.radio
        ));

        radio.add(new Weapon(getString(R.string.bomb_defuse),
                R.raw.bombdef,
                R.drawable.radio
        ));

        radio.add(new Weapon(getString(R.string.hostage_down),
                R.raw.hosdown,
                R.drawable.radio
        ));

        radio.add(new Weapon(getString(R.string.hostage_comp),
                R.raw.hostagecompromised,
                R.drawable.radio
        ));

        radio.add(new Weapon(getString(R.string.hostage_rescued),
                R.raw.rescued,
                R.drawable.radio
        ));

        radio.add(new Weapon(getString(R.string.aw_hell),
                R.raw.aw_hell,
                R.drawable.radio
        ));

        // The adapter receives this same list object, which keeps a clicked row's position equal
        // to its index in radio.
        AdapterWeaponList adapterWPN = new AdapterWeaponList(getActivity(), R.layout.weapon_row, radio);
        setListAdapter(adapterWPN);

        // Needs the ListView, which exists once the view is created; without this call a
        // long-press opens no menu and the two context callbacks below never run.
        registerForContextMenu(getListView());
    }

    /**
     * This funciton represents what happens when we click on a list item from
     * the list
     */
    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // getActivity() can be null while detached, and instanceof is false for null, so the tap
        // is then ignored.
        Activity activity = getActivity();
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).playSound(radio.get(position).getWeaponID());
        }
    }

    /**
     * This populates the menu listener that opens up when we long-press an item
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // The cast holds because the menu was registered on a ListView, which supplies adapter
        // info carrying the pressed row's position.
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
        menu.setHeaderTitle(radio.get(info.position).getWeaponName());
        MenuInflater inflater = getActivity().getMenuInflater();
        inflater.inflate(R.menu.context_menu, menu);
    }

    /**
     * This sets what happens when a user clicks one of the options in the menu
     * so, either setNotification, setAlarm , setRingtone, or saveFile.
     */
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Menu choices are offered to each fragment in turn until one returns true, so a hidden
        // sibling page must decline and leave the choice to the visible one.
        if (getUserVisibleHint()) // this only runs for current fragment
        {
            AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();

            // Both values are read from the long-pressed row before the host check.
            int weaponID = radio.get(info.position).getWeaponID();
            String weaponName = radio.get(info.position).getWeaponName();
            Activity activity = getActivity();
            if (activity instanceof MainActivity) {
                switch (item.getItemId()) {
                    case R.id.context_ringtone:
                        ((MainActivity) activity).setRingtone(weaponID, weaponName);
                        return true;
                    case R.id.context_notification:
                        ((MainActivity) activity).setNotification(weaponID, weaponName);
                        return true;
                    case R.id.context_alarm:
                        ((MainActivity) activity).setAlarm(weaponID, weaponName);
                        return true;
                    case R.id.context_sd_card:
                        ((MainActivity) activity).saveFile(weaponID, weaponName);
                        return true;
                    default:
                        // Menu IDs outside the four handled here go to the base class.
                        return super.onContextItemSelected(item);
                }
            }
        }
        // Also reached when the host is not MainActivity; false lets the choice pass on to other
        // fragments.
        return false;
    }
}
