/*
 * Supplies Qafla titles to an adapter view such as a spinner, with one Qafla per position. getView
 * inflates a fresh item_spinner row on every call and sets its title text.
 */
package com.telnero.madani.qafla.niyat.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telnero.madani.qafla.niyat.R;
import com.telnero.madani.qafla.niyat.serverbeans.Qafla;

import java.util.List;

public class CustomSpinnerAdapter extends BaseAdapter {

    LayoutInflater flater;
    Context context;
    LayoutInflater inflter;
    List<Qafla> qaflas;
    public CustomSpinnerAdapter(Context applicationContext, List<Qafla> qaflas) {
        this.context = applicationContext;
        this.qaflas = qaflas;
        inflter = (LayoutInflater.from(applicationContext));
    }
    @Override
    public int getCount() {
        return qaflas.size();
    }

    @Override
    public Object getItem(int i) {
        return qaflas.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every item id is 0, so ids cannot tell items apart.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The recycled view argument is overwritten, so a new row is inflated on every call, with
        // no parent to size it against.
        view = inflter.inflate(R.layout.item_spinner, null);
        TextView names = (TextView) view.findViewById(R.id.title);
        names.setText(qaflas.get(i).getTitle());
        return view;
    }
}
