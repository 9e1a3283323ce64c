/*
 * Shows category rows with an icon, an English title and an Urdu title, and reports taps to a
 * RecylerViewListenerCategory with the row's id and a type string. The constructor picks the data
 * source: a CategoryMedia list, or arrays of names and ids. Each bind, count and click tests
 * categoryList for null to choose between them.
 */
package com.telnero.madani.qafla.niyat.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telnero.madani.qafla.niyat.R;
import com.telnero.madani.qafla.niyat.callback.RecylerViewListenerCategory;
import com.telnero.madani.qafla.niyat.utilities.CategoryMedia;
import com.telnero.madani.qafla.niyat.utilities.TypeFace;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Category list with a fixed icon per row plus English and Urdu names, each row read from
 * categoryList; built with the arrays, a row shows its name from categoryname and no Urdu name.
 */
public class MediaCategoryAdapter extends RecyclerView.Adapter<MediaCategoryAdapter.ViewHolder> {

    Context context;
    RecylerViewListenerCategory listener;
    String [] categoryname;
    int[] id;
    /**
     * Icons are matched to rows by position alone, not by entry, so row i always shows img[i]
     * whatever entry sits in that row. The order of the data therefore has to line up with this
     * eight-item array.
     */
    int img[]={R.drawable.intension,R.drawable.main_display_friday,R.drawable.friends_intention,R.drawable.main_display_friday,R.drawable.intension_list,R.drawable.self_performance,R.drawable.main_display_dua,R.drawable.book};
    List<CategoryMedia> categoryList;
    String type;

    public MediaCategoryAdapter(Context context, RecylerViewListenerCategory listener, List<CategoryMedia> categoryList,String type) {
        this.context = context;
        this.listener = listener;
        this.categoryList=categoryList;
        this.type=type;
    }

    public MediaCategoryAdapter(Context context, RecylerViewListenerCategory listener,String [] categroyname, int[] id,String type) {
        this.context = context;
        this.categoryname = categroyname;
        this.listener = listener;
        this.id=id;
        this.type=type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custom_category_media_list, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Picasso loads a local drawable resource id here, not a URL.
        Picasso.get().load(img[position]).into(holder.img);
        // Array mode has no Urdu names, so the Urdu view is set to an empty string instead of
        // keeping a recycled row's text.
        holder.urduname.setText(categoryList!=null ? categoryList.get(position).getUrdu_value() : "");
        holder.title.setText(categoryList!=null ? categoryList.get(position).getValue() : categoryname[position]);
        // The Urdu font is fetched through TypeFace.get with the aslam.ttf name and applied on
        // every bind.
        holder.urduname.setTypeface(TypeFace.get(context,"aslam.ttf"));

        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A click reports the position, the entry's id (from id with the arrays) and the
                // constructor's type.
                listener.onClick(view, position,categoryList!=null ? categoryList.get(position).getId() : id[position],type);
            }
        });
    }

    public void clearList(){
        // An empty list, not null, keeps the adapter in list mode afterward, so getItemCount drops
        // to 0 even if arrays were supplied.
        categoryList=new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return categoryList!=null ? categoryList.size() : categoryname.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        View parent;
        TextView title,urduname;
        ImageView cat_img,img;

        public ViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title);
            urduname = (TextView) itemView.findViewById(R.id.urduname);
            cat_img = (ImageView) itemView.findViewById(R.id.cat_img);
            img =  itemView.findViewById(R.id.img);
            parent = itemView;
        }
    }
}
