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

public class FragmentSmgs extends ListFragment {
	
	ArrayList<Weapon> smgs;  //this ArrayList will hold each of the objects in the class names.   
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		// Recreated on every call so rows do not repeat. The click and menu handlers use the
		// adapter position as the index into this list.
		smgs = new ArrayList<Weapon>();
		
		/*
		 * This sets the audio and image referred to by getcsgo sounds for each object
		 */
		
		smgs.add(new Weapon (getString(R.string.mac10),
				R.raw.mac10,
				R.drawable.s_mac10
				));
		
		smgs.add(new Weapon (getString(R.string.mp9),
				R.raw.mp9,
				R.drawable.s_mp9
				));
		
		smgs.add(new Weapon (getString(R.string.mp7),
				R.raw.mp7,
				R.drawable.s_mp7
				));
		
		smgs.add(new Weapon (getString(R.string.ump45),
				R.raw.ump45,
				R.drawable.s_ump45
				));
		
		smgs.add(new Weapon (getString(R.string.ppbizon),
				R.raw.bizon,
				R.drawable.s_ppbizon
				));
		
		smgs.add(new Weapon (getString(R.string.p90),
				R.raw.p90,
				R.drawable.s_p90
				));
		
			AdapterWeaponList adapterWPN = new AdapterWeaponList(getActivity(),R.layout.weapon_row, smgs);
			setListAdapter(adapterWPN);
		
		// Placed after setListAdapter, once the list view exists, because getListView would throw
		// earlier.
		registerForContextMenu(getListView());
	}
	
	/**
	 *  This function represents what happens when we click on a list item from the list
	 */
	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		Activity activity = getActivity();
		// A detached fragment has a null activity, which fails this test, so the click is ignored.
		if (activity instanceof MainActivity){
			((MainActivity) activity).playSound(smgs.get(position).getWeaponID());	
		}
	}
	
	/**
	 * This populates the menu listener that opens up when we long-press an item
	 */
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
		// The header shows the long-pressed entry's name, which assumes info.position matches the
		// index in smgs.
		menu.setHeaderTitle(smgs.get(info.position).getWeaponName());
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
		// Selections reach all attached fragments in turn. Only the visible one should act, or
		// another fragment would apply its own entry at this position.
		if(getUserVisibleHint()) // this only runs for current fragment
		{
			AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
				
			int weaponID = smgs.get(info.position).getWeaponID();
			String weaponName = smgs.get(info.position).getWeaponName();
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
		// Returning false lets the next fragment handle it.
		return false;
	}
}
