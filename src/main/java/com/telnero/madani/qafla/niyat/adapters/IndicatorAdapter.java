/*
 * Draws a row of page-indicator dots: size dots in total, with only the one at index pos
 * highlighted. Both values are set by the constructor, and nothing in this class changes them
 * afterward.
 */
package com.telnero.madani.qafla.niyat.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.telnero.madani.qafla.niyat.R;

public class IndicatorAdapter extends RecyclerView.Adapter<IndicatorAdapter.ViewHolder> {

    private static final String LOG_TAG = BookListAdapter.class.getSimpleName();
    private Context context;
    private  int pos;
    private int size;
    public IndicatorAdapter( Context context, int pos, int size) {

        this.context=context;
        this.pos=pos;
        this.size=size;


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.custom_indicator, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // With pos 2 and size 5 there are five dots: position 2, the third, uses
        // navigation_highlight and the other four use navigation_disable. A pos outside 0 to
        // size-1 highlights none.
        if (pos==position)
        {
            holder.indicator.setImageResource(R.drawable.navigation_highlight);
        }
        else {
            holder.indicator.setImageResource(R.drawable.navigation_disable);
        }
    }

    @Override
    public int getItemCount() {
        // The dot count is the given size and is not tied to any data list.
        return size;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView indicator ;
        public ViewHolder(View convertView) {
            super(convertView);
            indicator = (ImageView) convertView.findViewById(R.id.indicator);
        }
    }

}
