/*
 * Lists the knife entries and passes taps and long-press menu choices on them to the hosting
 * MainActivity. onActivityCreated fills the list, binds it through AdapterWeaponList and registers
 * the ListView for context menus. Because the adapter wraps this same list, each handler can read
 * the entry's ID and name by row position. A tap calls playSound. A menu choice calls setRingtone,
 * setNotification, setAlarm or saveFile, and only while the tab is marked visible.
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

public class FragmentKnives extends ListFragment {

    /**
     * Rebuilt each time onActivityCreated runs, and indexed by ListView position.
     */
    ArrayList<Weapon> knives;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //Every weapon added to this fragment
        knives = new ArrayList<Weapon>();
        // Display strings and raw resources are paired by hand, not by name: for example, the
        // m9_bayonet string goes with knife_deploy and the karambit string with knife_hitwall1.
        knives.add(new Weapon(getString(R.string.t_knife), R.raw.knife_hit1, R.drawable.k_t_knife));
        knives.add(new Weapon(getString(R.string.ct_knife), R.raw.knife_hit2, R.drawable.k_ct_knife));
        knives.add(new Weapon(getString(R.string.flip), R.raw.knife_hit3, R.drawable.k_flip));
        knives.add(new Weapon(getString(R.string.bayonet), R.raw.knife_hit4, R.drawable.k_bayonet));
        knives.add(new Weapon(getString(R.string.m9_bayonet), R.raw.knife_deploy, R.drawable.k_m9_bayonet));
        knives.add(new Weapon(getString(R.string.huntsman), R.raw.knife_stab, R.drawable.k_huntsman));
        knives.add(new Weapon(getString(R.string.karambit), R.raw.knife_hitwall1, R.drawable.k_karambit));
        knives.add(new Weapon(getString(R.string.gut), R.raw.knife_hitwall2, R.drawable.k_gut));
        // The nine entries from here to the end all use the butterfly drawable, so only their text
        // tells the rows apart.
        knives.add(new Weapon(getString(R.string.bknife_backstab), R.raw.bknife_backstab, R.drawable.k_butterfly));
        knives.add(new Weapon(getString(R.string.bknife_draw1), R.raw.bknife_draw01, R.drawable.k_butterfly));
        knives.add(new Weapon(getString(R.string.bknife_draw2), R.raw.bknife_draw02, R.drawable.k_butterfly));
        knives.add(new Weapon(getString(R.string.bknife_look1), R.raw.bknife_look01_a, R.drawable.k_butterfly));
        knives.add(new Weapon(getString(R.string.bknife_look2), R.raw.bknife_look01_b, R.drawable.k_butterfly));
        knives.add(new Weapon(getString(R.string.bknife_look3), R.raw.bknife_look02_a, R.drawable.k_butterfly));
        knives.add(new Weapon(getString(R.string.bknife_look4), R.raw.bknife_look02_b, R.drawable.k_butterfly));
        knives.add(new Weapon(getString(R.string.bknife_look5), R.raw.bknife_look03_a, R.drawable.k_butterfly));
        knives.add(new Weapon(getString(R.string.bknife_look6), R.raw.bknife_look03_b, R.drawable.k_butterfly));

        // Row order on screen is the order of the add calls above.
        AdapterWeaponList adapterWPN = new AdapterWeaponList (getActivity(), R.layout.weapon_row, knives);
        setListAdapter (adapterWPN);
        //Register for context menu for every item
        registerForContextMenu(getListView());
    }
    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // Example: position 8 is the first butterfly entry, whose ID is sent to playSound.
        Activity activity = getActivity();
        if(activity instanceof MainActivity){
            ((MainActivity) activity).playSound(knives.get(position).getWeaponID());
        }
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // The cast relies on the menu being registered on the ListView. Its position picks the
        // header title.
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
        menu.setHeaderTitle(knives.get(info.position).getWeaponName());
        MenuInflater inflater = getActivity().getMenuInflater();
        inflater.inflate(R.menu.context_menu, menu);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // The activity hands the chosen item to each added fragment until one returns true, and
        // every tab shares these menu IDs. Returning false while this tab is not marked visible
        // lets the tab that opened the menu handle the choice.
        if (getUserVisibleHint()) { //has to be visible
            AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
            int weaponID = knives.get(info.position).getWeaponID();
            String weaponName = knives.get(info.position).getWeaponName();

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
                        // Item IDs this switch does not handle go to the base fragment, which
                        // returns false.
                        return super.onContextItemSelected(item);
                }
            }
        }
        return false;
    }


}
