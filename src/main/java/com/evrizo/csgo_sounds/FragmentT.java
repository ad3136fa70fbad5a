/*
 * Lists sixteen fixed voice-line entries and forwards taps and long-press menu choices to the
 * hosting MainActivity. onActivityCreated fills the t list, wraps it in an AdapterWeaponList and
 * registers the ListView for a context menu. Later callbacks map the row position back into that
 * list to get the entry's ID and name, then call playSound, setRingtone, setNotification, setAlarm
 * or saveFile on MainActivity. When the host is not a MainActivity, taps and menu choices do
 * nothing.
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

public class FragmentT extends ListFragment {
	
	/**
	 * Each index matches the row position the list shows, so this list must not be reordered or
	 * replaced after the adapter is set.
	 */
	ArrayList<Weapon> t;  //this ArrayList will hold each of the objects in the class names.   
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		// Rebuilt on every activity creation rather than appended to, which avoids duplicate rows
		// after recreation.
		t = new ArrayList<Weapon>();
		
		/*
		 * This sets the audio and image referred to by getcsgo sounds for each object
		 */
		
		t.add(new Weapon (getString(R.string.t_decoy02_2),
				R.raw.t_decoy02_2,
				R.drawable.radio
				));
		
		// Every entry uses R.drawable.radio, so rows differ only by name and sound, and each pairs
		// a string and a raw resource of the same name.
		t.add(new Weapon (getString(R.string.t_flashbang04),
				R.raw.t_flashbang04,
				R.drawable.radio
				));
		
		t.add(new Weapon (getString(R.string.t_grenade02),
				R.raw.t_grenade02,
				R.drawable.radio
				));
		
		t.add(new Weapon (getString(R.string.t_grenade05),
				R.raw.t_grenade05,
				R.drawable.radio
				));
		
		t.add(new Weapon (getString(R.string.t_molotov01_4),
				R.raw.t_molotov01_4,
				R.drawable.radio
				));
		
		t.add(new Weapon (getString(R.string.t_smoke03_4),
				R.raw.t_smoke03_4,
				R.drawable.radio
				));
		
		t.add(new Weapon (getString(R.string.t_radio_locknload03),
				R.raw.t_radio_locknload03,
				R.drawable.radio
				));
		
		t.add(new Weapon (getString(R.string.t_radio_locknload06),
				R.raw.t_radio_locknload06,
				R.drawable.radio
				));
		
		t.add(new Weapon (getString(R.string.t_radio_locknload08),
				R.raw.t_radio_locknload08,
				R.drawable.radio
				));
		
		t.add(new Weapon (getString(R.string.t_radio_locknload08_2),
				R.raw.t_radio_locknload08_2,
				R.drawable.radio
				));
		
		t.add(new Weapon (getString(R.string.t_radio_locknload09),
				R.raw.t_radio_locknload09,
				R.drawable.radio
				));
		
		t.add(new Weapon (getString(R.string.t_onarollbrag02),
				R.raw.t_onarollbrag02,
				R.drawable.radio
				));
		
		
		t.add(new Weapon (getString(R.string.t_onarollbrag08),
				R.raw.t_onarollbrag08,
				R.drawable.radio
				));
		
		t.add(new Weapon (getString(R.string.t_onarollbrag10),
				R.raw.t_onarollbrag10,
				R.drawable.radio
				));
		
		t.add(new Weapon (getString(R.string.t_onarollbrag10_2),
				R.raw.t_onarollbrag10_2,
				R.drawable.radio
				));
		
		t.add(new Weapon (getString(R.string.t_onarollbrag11),
				R.raw.t_onarollbrag11,
				R.drawable.radio
				));

		// Passing the same list keeps adapter rows and t indices aligned; for example, tapping row
		// 1 plays the entry built from R.raw.t_flashbang04.
		AdapterWeaponList adapterWPN = new AdapterWeaponList(getActivity(),R.layout.weapon_row, t);
		setListAdapter(adapterWPN);
		
		// Without registering, long-press would not build the menu, so onCreateContextMenu and
		// onContextItemSelected would never be called.
		registerForContextMenu(getListView());
	}
	
	/**
	 *  This function represents what happens when we click on a list item from the list
	 */
	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		// Null while detached; instanceof then fails and the tap is dropped.
		Activity activity = getActivity();
		if (activity instanceof MainActivity){
			((MainActivity) activity).playSound(t.get(position).getWeaponID());	
		}
	}
	
	/**
	 * This populates the menu listener that opens up when we long-press an item
	 */
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		// The cast is valid because the menu belongs to a registered ListView, whose menu info
		// carries the row position.
		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
		// Titles the menu with the pressed entry's name before the shared context_menu items are
		// inflated.
		menu.setHeaderTitle(t.get(info.position).getWeaponName());
		MenuInflater inflater = getActivity().getMenuInflater();
		inflater.inflate(R.menu.context_menu, menu);	
	}
	
	/**
	 * This sets what happens when a user clicks one of the options in the menu
	 * so, either setNotification, setAlarm , setRingtone, or saveFile.
	 *
	 */
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// Selections are dispatched to fragments in turn until one returns true, so pages that are
		// not visible must return false.
		if(getUserVisibleHint()) // this only runs for current fragment
		{
			// The info returned here has the same row position as the info given to
			// onCreateContextMenu.
			AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
				
			// The ID and name come from the long-pressed row and are then passed to whichever
			// MainActivity action was chosen.
			int weaponID = t.get(info.position).getWeaponID();
			String weaponName = t.get(info.position).getWeaponName();
			Activity activity = getActivity();
			if (activity instanceof MainActivity){
				switch (item.getItemId()) {
				case R.id.context_ringtone:
					((MainActivity) activity).setRingtone(weaponID,weaponName);
					return true;	
				case R.id.context_notification:
					((MainActivity) activity).setNotification(weaponID,weaponName);
					return true;
				case R.id.context_alarm:
					((MainActivity) activity).setAlarm(weaponID,weaponName);	
					return true;
				case R.id.context_sd_card:
					((MainActivity) activity).saveFile(weaponID,weaponName);	
					return true;
				default:
				// Unknown item IDs fall through to the base class handling.
				return super.onContextItemSelected(item);
				}
			}
		}
		// Reached when hidden or when the host is another Activity, so the selection can continue
		// to other fragments.
		return false;
	}
}
