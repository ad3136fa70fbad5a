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

public class FragmentRifles extends ListFragment {
	
	ArrayList<Weapon> rifles;  //this ArrayList will hold each of the objects in the class names.   
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		/*
		 * This sets the audio and image referred to by getcsgo sounds for each object
		 */
		
		rifles = new ArrayList<Weapon>();
		
		// The list is built anew on each call, so a recreated view shows no duplicates. The
		// handlers look entries up by adapter position, so the add order is the row order.
		rifles.add(new Weapon (getString(R.string.galil),
		R.raw.galil,
		R.drawable.r_galilar
		));
	
		rifles.add(new Weapon (getString(R.string.famas),
		R.raw.famas,
		R.drawable.r_famas
		));
		
		rifles.add(new Weapon (getString(R.string.ak47),
		R.raw.ak47,
		R.drawable.r_ak47
		));
		
		rifles.add(new Weapon (getString(R.string.m4a4),
		R.raw.m4a1_unsil,
		R.drawable.r_m4a4
		));
		
		rifles.add(new Weapon (getString(R.string.m4a1),
		R.raw.m4a1,
		R.drawable.r_m4a1s
		));
		
		rifles.add(new Weapon (getString(R.string.ssg08),
		R.raw.ssg08,
		R.drawable.r_ssg08
		));
		
		rifles.add(new Weapon (getString(R.string.sg553),
		R.raw.sg556,
		R.drawable.r_sg556
		));

		rifles.add(new Weapon (getString(R.string.aug),
		R.raw.aug,
		R.drawable.r_aug
		));
	
		rifles.add(new Weapon (getString(R.string.awp),
		R.raw.awp,
		R.drawable.r_awp
		));
		
		rifles.add(new Weapon (getString(R.string.scar20),
		R.raw.scar20_unsil,
		R.drawable.r_scar20
		));
		
		rifles.add(new Weapon (getString(R.string.g3sg1),
		R.raw.g3sg1,
		R.drawable.r_g3sg1
		));
		
		AdapterWeaponList adapterWPN = new AdapterWeaponList(getActivity(),R.layout.weapon_row, rifles);
		setListAdapter(adapterWPN);

		// getListView throws until the fragment's view exists, so registration has to come after
		// the view is built.
		registerForContextMenu(getListView());
	}
	
	
	
	/**
	 *  This function represents what happens when we click on a list item from the list
	 */
	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		Activity activity = getActivity();
		// This fails for a null activity after detach or for a different host, and then the click
		// does nothing.
		if (activity instanceof MainActivity){
			((MainActivity) activity).playSound(rifles.get(position).getWeaponID());	
		}
	}
	
	/**
	 * This populates the menu listener that opens up when we long-press an item
	 */
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		// The cast holds because the ListView is the only registered view, and it reports its
		// pressed row here.
		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
		menu.setHeaderTitle(rifles.get(info.position).getWeaponName());
		MenuInflater inflater = getActivity().getMenuInflater();
		inflater.inflate(R.menu.context_menu, menu);	
	}
	
	/**
	 * This sets what happens when a user clicks one of the options in the menu
	 * so, either setNotification, setAlarm , setRingtone, or saveFile.
	 */
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// Every attached fragment gets this callback until one returns true. Checking visibility
		// keeps a hidden list from acting on the same position.
		if(getUserVisibleHint()) // this only runs for current fragment
		{
			AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
				
			int weaponID = rifles.get(info.position).getWeaponID();
			String weaponName = rifles.get(info.position).getWeaponName();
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
				return super.onContextItemSelected(item);
				}
			}
		}
		// Not handled here, so the selection moves on to the next fragment.
		return false;
	}
}
