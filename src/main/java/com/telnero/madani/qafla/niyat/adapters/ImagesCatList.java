/*
 * Binds category entries to rows of a RecyclerView and reports row taps to a
 * RecylerViewListenerCategory. The constructor picks the data source: either a List of
 * CategoryMedia, or parallel arrays of names and ids. onBindViewHolder, getItemCount and the click
 * handler each test categoryList for null to choose between the two sources. clearList moves any
 * adapter onto the list source with an empty list.
 */
package com.telnero.madani.qafla.niyat.adapters;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telnero.madani.qafla.niyat.R;
import com.telnero.madani.qafla.niyat.callback.RecylerViewListenerCategory;
import com.telnero.madani.qafla.niyat.utilities.CategoryMedia;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the image category grid; each row shows a title and, depending on the entry, an
 * image loaded by its id. The row count comes from categoryList, or from categoryname when the
 * adapter was built with the arrays.
 */
public class ImagesCatList extends RecyclerView.Adapter<ImagesCatList.ViewHolder> {

    Context context;
    RecylerViewListenerCategory listener;
    String [] categoryname;
    int[] id;
    List<CategoryMedia> categoryList;
    String type;

    /**
     * This is array mode, where categoryList stays null. categroyname and id are read at the same
     * position, so id needs at least as many entries as categroyname for each row's click to find
     * its id.
     */
    public ImagesCatList(Context context, RecylerViewListenerCategory listener, String[] categroyname, int[] id,String type) {
        this.context = context;
        this.categoryname = categroyname;
        this.listener = listener;
        this.id=id;
        this.type=type;
    }

    /**
     * This is list mode. A non-null categoryList makes every later null check pick the list, while
     * categoryname and id stay null.
     */
    public ImagesCatList(Context context, RecylerViewListenerCategory listener, List<CategoryMedia> categoryList,String type) {
        this.context = context;
        this.listener = listener;
        this.categoryList=categoryList;
        this.type=type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.image_customlist, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // For list entries the image depends on getImgUrl. A non-null value only paints the image
        // view black. A null value has Picasso fetch a PNG named after the entry id, showing
        // placeholder_image until it arrives.
        if (categoryList!=null){
            holder.title.setText(categoryList.get(position).getValue());
            if (categoryList.get(position).getImgUrl() != null){
                holder.cat_img.setBackgroundColor(Color.parseColor("#000000"));
            }else {
                Log.d("HSN","https://images.qafla.example/mobile/static/images/apps/108/app/"+categoryList.get(position).getId()+".png");
                try {
                    Picasso.get()
                            .load("https://images.qafla.example/mobile/static/images/apps/108/app/" + categoryList.get(position).getId() + ".png").placeholder(R.drawable.placeholder_image)
                            .into(holder.cat_img);
                }catch (Exception e){

                }

            }
        }else {
            // Array rows set only the title and leave the image view as it is.
            holder.title.setText(categoryname[position]);
        }

        // A click reports the bound position, the entry's id (from id with the arrays) and the type
        // given to the constructor.
        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(view, position,categoryList!=null ? categoryList.get(position).getId() : id[position],type);
            }
        });
    }

    /**
     * The data is replaced with an empty list rather than null, so getItemCount returns 0 in
     * either mode. An array-built adapter stays in list mode from then on.
     */
    public void clearList(){
        categoryList=new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Returns the size of whichever source is active. For example, an adapter built with three
        // names counts 3 until clearList makes it 0.
        return categoryList!=null ? categoryList.size() : categoryname.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        View parent;
        TextView title;
        ImageView cat_img;

        public ViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title);
            cat_img = (ImageView) itemView.findViewById(R.id.cat_img);
            parent = itemView;
        }
    }
}
