/*
 * Shows the grenade and bomb entries as a list and passes taps and long-press menu choices to the
 * hosting MainActivity. onActivityCreated fills the list, wraps it in AdapterWeaponList and
 * registers the ListView for context menus. A tap plays the entry at the tapped position. A
 * context-menu choice looks up the same position and calls setRingtone, setNotification, setAlarm
 * or saveFile with that entry's ID and name.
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

public class FragmentExplosives extends ListFragment{

    /**
     * Shared with the adapter, so a ListView position is also an index here.
     */
    ArrayList<Weapon> explosives;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //Every weapon added to this fragment
        explosives = new ArrayList<Weapon>();
        // Each entry pairs a display string with a raw resource and an image. getString works here
        // because the fragment is attached by onActivityCreated.
        explosives.add(new Weapon(getString(R.string.grenade1),R.raw.heg1, R.drawable.e_heg));
        explosives.add(new Weapon(getString(R.string.smoke),R.raw.sg_explode, R.drawable.e_smoke));
        explosives.add(new Weapon(getString(R.string.flashbang1),R.raw.flashbang_explode1, R.drawable.e_flashbang));
        explosives.add(new Weapon(getString(R.string.molotov1), R.raw.molotov_detonate_1, R.drawable.e_molotov));
        explosives.add(new Weapon(getString(R.string.incendiary1), R.raw.inc_grenade_detonate_1, R.drawable.e_incendiary));
        // Seven entries from here on reuse the c4 drawable, so their rows differ only in text
        // while each keeps its own raw resource.
        explosives.add(new Weapon(getString(R.string.c4beep), R.raw.c4_click, R.drawable.c4));
        explosives.add(new Weapon(getString(R.string.c4armed), R.raw.arm_bomb, R.drawable.c4));
        explosives.add(new Weapon(getString(R.string.c4_initiate), R.raw.c4_initiate, R.drawable.c4));
        explosives.add(new Weapon(getString(R.string.c4disarm), R.raw.c4_disarm, R.drawable.c4));
        explosives.add(new Weapon(getString(R.string.c4explode1), R.raw.c4_explode1, R.drawable.c4));
        explosives.add(new Weapon(getString(R.string.c4_exp_deb1), R.raw.c4_exp_deb1, R.drawable.c4));
        explosives.add(new Weapon(getString(R.string.c4_exp_deb2), R.raw.c4_exp_deb2, R.drawable.c4));

        // Building the adapter over explosives keeps row order and list order the same, and later
        // lookups by position depend on that.
        AdapterWeaponList adapterWPN = new AdapterWeaponList (getActivity(), R.layout.weapon_row, explosives);
        setListAdapter (adapterWPN);
        //Register for context menu for every item
        registerForContextMenu(getListView());
    }
    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // Example: tapping position 5 sends the ID of the c4beep entry to playSound.
        Activity activity = getActivity();
        if(activity instanceof MainActivity){
            ((MainActivity) activity).playSound(explosives.get(position).getWeaponID());
        }
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // Registering the ListView makes the menu info an AdapterContextMenuInfo, and its position
        // names the entry used for the menu title.
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
        menu.setHeaderTitle(explosives.get(info.position).getWeaponName());
        MenuInflater inflater = getActivity().getMenuInflater();
        inflater.inflate(R.menu.context_menu, menu);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Every tab inflates the same menu and can receive this callback. Only the tab marked
        // visible acts on the choice, and the others return false so the choice reaches it.
        if (getUserVisibleHint()) { //has to be visible
            AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
            int weaponID = explosives.get(info.position).getWeaponID();
            String weaponName = explosives.get(info.position).getWeaponName();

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
                        // Item IDs that are not in the menu fall through to the base fragment's
                        // handling.
                        return super.onContextItemSelected(item);
                }
            }
        }
        return false;
    }
}
