/*
 * Shows a list of entries that all use the radio image and passes user actions on them to the
 * hosting MainActivity. onActivityCreated builds the list, binds it through AdapterWeaponList and
 * registers the ListView for long-press menus. The list's order is the index that taps and menu
 * choices use to find an entry. A tap sends the entry's ID to playSound, and a context-menu choice
 * calls setRingtone, setNotification, setAlarm or saveFile with the entry's ID and name. Under any
 * other activity, taps are ignored and menu choices return false.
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

public class FragmentCT extends ListFragment {

    /**
     * Rows index straight into this list because the adapter is built over the same object, so the
     * row at position n is always ct.get(n).
     */
    ArrayList<Weapon> ct;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //Every weapon added to this fragment
        ct = new ArrayList<Weapon>();
        // Each entry pairs a display string with a raw resource and a drawable. getString needs an
        // attached fragment, which onActivityCreated guarantees.
        ct.add(new Weapon(getString(R.string.ct_decoy02), R.raw.ct_decoy02, R.drawable.radio));
        ct.add(new Weapon(getString(R.string.ct_flashbang03_3), R.raw.ct_flashbang03_3, R.drawable.radio));
        ct.add(new Weapon(getString(R.string.ct_grenade02_4), R.raw.ct_grenade02_4, R.drawable.radio));
        ct.add(new Weapon(getString(R.string.ct_grenade05_4), R.raw.ct_grenade05_4, R.drawable.radio));
        ct.add(new Weapon(getString(R.string.ct_molotov02_4), R.raw.ct_molotov02_4, R.drawable.radio));
        ct.add(new Weapon(getString(R.string.ct_smoke02_3), R.raw.ct_smoke02_3, R.drawable.radio));
        ct.add(new Weapon(getString(R.string.ct_radio_locknload04), R.raw.ct_radio_locknload04, R.drawable.radio));
        ct.add(new Weapon(getString(R.string.ct_radio_locknload05), R.raw.ct_radio_locknload05, R.drawable.radio));
        ct.add(new Weapon(getString(R.string.ct_radio_locknload07), R.raw.ct_radio_locknload07, R.drawable.radio));
        ct.add(new Weapon(getString(R.string.ct_radio_locknload11), R.raw.ct_radio_locknload11, R.drawable.radio));
        ct.add(new Weapon(getString(R.string.ct_onarollbrag01), R.raw.ct_onarollbrag01, R.drawable.radio));
        ct.add(new Weapon(getString(R.string.ct_onarollbrag03), R.raw.ct_onarollbrag03, R.drawable.radio));
        ct.add(new Weapon(getString(R.string.ct_onarollbrag08), R.raw.ct_onarollbrag08, R.drawable.radio));
        ct.add(new Weapon(getString(R.string.ct_onarollbrag13), R.raw.ct_onarollbrag13, R.drawable.radio));

        // The layout ID goes to the base adapter, but getView inflates weapon_row itself.
        AdapterWeaponList adapterWPN = new AdapterWeaponList (getActivity(), R.layout.weapon_row, ct);
        setListAdapter (adapterWPN);
        //Register for context menu for every item
        registerForContextMenu(getListView());
    }
    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // Example: tapping the first row gives position 0, which plays the ID of the ct_decoy02
        // entry.
        Activity activity = getActivity();
        if(activity instanceof MainActivity){
            ((MainActivity) activity).playSound(ct.get(position).getWeaponID());
        }
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // The cast holds because the menu is registered on the ListView, whose long-press info is
        // an AdapterContextMenuInfo that carries the row position.
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
        menu.setHeaderTitle(ct.get(info.position).getWeaponName());
        MenuInflater inflater = getActivity().getMenuInflater();
        inflater.inflate(R.menu.context_menu, menu);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // The activity offers a chosen context item to each added fragment in turn until one
        // returns true, and every tab inflates the same menu IDs. Returning false when this tab is
        // not marked visible leaves the choice to the tab that opened the menu, so a hidden tab
        // does not act on its own entry at that position.
        if (getUserVisibleHint()) { //has to be visible
            AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
            int weaponID = ct.get(info.position).getWeaponID();
            String weaponName = ct.get(info.position).getWeaponName();

            //Get the Activity to call setRingtone, setNotification, setAlarm, saveFile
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
                    // The base fragment returns false for item IDs it does not handle.
                    default:
                        return super.onContextItemSelected(item);
                }
            }
        }
        return false;
    }

}
