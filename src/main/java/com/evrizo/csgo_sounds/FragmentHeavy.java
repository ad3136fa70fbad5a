/*
 * Lists the heavy-weapon entries and sends taps and long-press menu choices to the hosting
 * MainActivity. onActivityCreated builds the list and binds it through AdapterWeaponList. Both tap
 * and menu handlers then use the row position as an index into that same list to find the entry's
 * ID and name.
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

public class FragmentHeavy extends ListFragment {

    /**
     * Backs the adapter directly, so heavy.get(position) is the entry shown in that row.
     */
    ArrayList<Weapon> heavy;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //Every weapon added to this fragment
        heavy = new ArrayList<Weapon>();
        // Six entries, each pairing its own display string, raw resource and drawable.
        heavy.add(new Weapon(getString(R.string.nova), R.raw.nova, R.drawable.h_nova));
        heavy.add(new Weapon(getString(R.string.xm1014), R.raw.xm1014, R.drawable.h_xm1014));
        heavy.add(new Weapon(getString(R.string.sawedoff), R.raw.sawedoff, R.drawable.h_sawedoff));
        heavy.add(new Weapon(getString(R.string.mag7), R.raw.mag7, R.drawable.h_mag7));
        heavy.add(new Weapon(getString(R.string.negev), R.raw.negev, R.drawable.h_negev));
        heavy.add(new Weapon(getString(R.string.m249), R.raw.m249, R.drawable.h_m249));

        // Registering the ListView afterwards gives each long press an AdapterContextMenuInfo with
        // the row position.
        AdapterWeaponList adapterWPN = new AdapterWeaponList (getActivity(), R.layout.weapon_row, heavy);
        setListAdapter (adapterWPN);
        //Register for context menu for every item
        registerForContextMenu(getListView());
    }
    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // Example: position 3 is the mag7 entry, so its ID goes to playSound.
        Activity activity = getActivity();
        if(activity instanceof MainActivity){
            ((MainActivity) activity).playSound(heavy.get(position).getWeaponID());
        }
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // The position from the long press names the entry used for the menu header.
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
        menu.setHeaderTitle(heavy.get(info.position).getWeaponName());
        MenuInflater inflater = getActivity().getMenuInflater();
        inflater.inflate(R.menu.context_menu, menu);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Menu choices can be offered to every tab, since all of them use the same item IDs.
        // Handling the choice only while this tab is marked visible keeps another tab from acting
        // on the entry at the same position.
        if (getUserVisibleHint()) { //has to be visible
            AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
            int weaponID = heavy.get(info.position).getWeaponID();
            String weaponName = heavy.get(info.position).getWeaponName();

            //Get the Activity to call setRingtone, setNotification, setAlarm, saveFile
            Activity activity = getActivity();
            if(activity instanceof MainActivity) {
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
                        // The base fragment returns false for unknown item IDs.
                        return super.onContextItemSelected(item);
                }
            }
        }
        return false;
    }

}
