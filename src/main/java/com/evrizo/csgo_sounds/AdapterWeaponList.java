/*
 * Turns a list of Weapon entries into ListView rows that each show the entry's name and image from
 * the weapon_row layout. The constructor keeps the list and a layout inflater. getView inflates a
 * row only when the ListView has none to reuse, and it stores the row's two views in a ViewHolder
 * kept as the row's tag, so reused rows skip the lookups.
 */
package com.evrizo.csgo_sounds;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class AdapterWeaponList extends ArrayAdapter<Weapon> {

    private ArrayList<Weapon> listWeapons;
    private LayoutInflater inflater = null;

    public AdapterWeaponList(Activity activity, int textViewResourceId, ArrayList<Weapon> _listWeapons) {
        super(activity, textViewResourceId, _listWeapons);
        try {
            this.listWeapons = _listWeapons;
            // to inflate the layout
            inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        } catch (Exception e) {

        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View vi = convertView;

        try {
            // A null convertView means no row is free for reuse. Inflating with attach set to
            // false gives the row the parent's layout params and leaves adding it to the ListView.
            if (convertView == null) {
                vi = inflater.inflate(R.layout.weapon_row, parent, false);
                holder = new ViewHolder();

                holder.weapon_row_name = vi.findViewById(R.id.weapon_row_name);
                holder.weapon_row_img = vi.findViewById(R.id.weapon_row_image);

                vi.setTag(holder);
            } else {
                holder = (ViewHolder) vi.getTag();
            }

            // A reused row keeps whatever visibility it last had, so it is set back to visible on
            // every call.
            vi.setVisibility(View.VISIBLE);

            // NAME
            holder.weapon_row_name.setText(listWeapons.get(position).getWeaponName());
            // IMAGE
            holder.weapon_row_img.setImageResource(listWeapons.get(position).getWeaponIMG());

        } catch (Exception e) {

        }

        return vi;
    }

    public class ViewHolder {
        public TextView weapon_row_id;
        public TextView weapon_row_name;
        public ImageView weapon_row_img;
    }

}
