/*
 * Lists the pistol entries and sends taps and long-press menu choices to the hosting MainActivity.
 * onActivityCreated fills the list, binds it through AdapterWeaponList and registers the ListView
 * for context menus. Each handler then uses the row position as an index into the list. A tap
 * passes the entry's ID to playSound. A menu choice passes its ID and name to setRingtone,
 * setNotification, setAlarm or saveFile.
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

public class FragmentPistols extends ListFragment {

    /**
     * The adapter is built over this list, so position n in the ListView is pistols.get(n).
     */
    ArrayList<Weapon> pistols;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //Every weapon added to this fragment
        pistols = new ArrayList<Weapon>();
        // Eleven entries, each with its own display string, raw resource and drawable. Their order
        // sets the row order.
        pistols.add(new Weapon(getString(R.string.glock18), R.raw.glock18, R.drawable.p_glock18));
        pistols.add(new Weapon(getString(R.string.p2000), R.raw.hkp2000, R.drawable.p_p2000));
        pistols.add(new Weapon(getString(R.string.usps), R.raw.usp1, R.drawable.p_usps));
        pistols.add(new Weapon(getString(R.string.usp), R.raw.usp_unsil, R.drawable.p_usp));
        pistols.add(new Weapon(getString(R.string.dualberettas), R.raw.elite, R.drawable.p_dual_berettas));
        pistols.add(new Weapon(getString(R.string.p250), R.raw.p250, R.drawable.p_p250));
        pistols.add(new Weapon(getString(R.string.fiveseven), R.raw.fiveseven, R.drawable.p_five_seven));
        pistols.add(new Weapon(getString(R.string.cz75auto), R.raw.cz75a, R.drawable.p_cz75a));
        pistols.add(new Weapon(getString(R.string.tec9), R.raw.tec9, R.drawable.p_tec9));
        pistols.add(new Weapon(getString(R.string.deagle), R.raw.deagle, R.drawable.p_deagle));
        pistols.add(new Weapon(getString(R.string.taser), R.raw.taser_shoot, R.drawable.p_taser));

        // The layout ID reaches only the base adapter; getView inflates weapon_row itself.
        AdapterWeaponList adapterWPN = new AdapterWeaponList (getActivity(), R.layout.weapon_row, pistols);
        setListAdapter (adapterWPN);
        //Register for context menu for every item
        registerForContextMenu(getListView());
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // Example: position 10, the last row, sends the ID of the taser entry to playSound.
        Activity activity = getActivity();
        if(activity instanceof MainActivity){
            ((MainActivity) activity).playSound(pistols.get(position).getWeaponID());
        }
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // Registering the ListView is what makes the menu info an AdapterContextMenuInfo whose
        // position selects the header title.
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
        menu.setHeaderTitle(pistols.get(info.position).getWeaponName());
        MenuInflater inflater = getActivity().getMenuInflater();
        inflater.inflate(R.menu.context_menu, menu);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Each tab inflates the same menu, and a choice can be offered to all of them. Only the
        // tab marked visible handles it, so a hidden tab's entry at the same position is left
        // alone.
        if (getUserVisibleHint()) { //has to be visible
            AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
            int weaponID = pistols.get(info.position).getWeaponID();
            String weaponName = pistols.get(info.position).getWeaponName();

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
                        // Unknown item IDs fall back to the base fragment, which returns false.
                        return super.onContextItemSelected(item);
                }
            }
        }
        return false;
    }

}
