/*
 * Feeds a list of menu strings to an AdapterView, one TextView row per string, reusing recycled
 * row views.
 */
package com.telnero.madani.qafla.niyat.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnero.madani.qafla.niyat.R;

import java.util.ArrayList;

public class MenuAdapter extends BaseAdapter {
    Context context;
    LinearLayout parentlayout;
    ArrayList<String> drawerdata;
    TextView menudata;

    public MenuAdapter(Context context, ArrayList<String> model) {
        this.context = context;
        this.drawerdata = model;
    }

    @Override
    public int getCount() {
        return drawerdata.size();
    }

    @Override
    public Object getItem(int position) {
        return drawerdata.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated only when there is no recycled view; a recycled view gets just its
        // text reset.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.menu_layout, null);
        }
        // menudata and parentlayout are fields shared by all rows, so after each call they point
        // at the row just built.
        menudata = (TextView) convertView.findViewById(R.id.menutext);
        parentlayout = (LinearLayout) convertView.findViewById(R.id.parentlayout);
        menudata.setText(drawerdata.get(position));
        return convertView;
    }
}
