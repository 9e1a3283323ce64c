package com.telnero.madani.qafla.niyat.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telnero.madani.qafla.niyat.R;
import com.telnero.madani.qafla.niyat.activities.ViewImage;
import com.telnero.madani.qafla.niyat.callback.OnDownloadComplete;
import com.telnero.madani.qafla.niyat.databases.beans.ImageBean;
import com.telnero.madani.qafla.niyat.utilities.Utilities;
import com.squareup.picasso.Picasso;

import java.util.List;

public class GridImage_Adapter extends RecyclerView.Adapter<GridImage_Adapter.ViewHolder> {

    Context context;
    OnDownloadComplete onDownloadComplete;
    List<ImageBean> list;

    public GridImage_Adapter(Context context, List<ImageBean> list, OnDownloadComplete onDownloadComplete) {

        this.context = context;
        this.onDownloadComplete = onDownloadComplete;
        this.list = list;

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        final View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custom_image_grid, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        try {
            // The placeholder shows until Picasso finishes loading the rewritten URL.
            Picasso.get()
                    .load(improveURL(list.get(position).getUrl()))
                    .placeholder(R.drawable.placeholder_image)
                    .into(holder.image);
            if (Utilities.iftab(context))
                holder.name.setTextSize(25);

            holder.name.setText(list.get(position).getTitle());
        } catch (Exception e) {
            // A URL Picasso refuses leaves the placeholder and this item's title, not the previous
            // item's, on a reused row.
            Picasso.get().cancelRequest(holder.image);
            holder.image.setImageResource(R.drawable.placeholder_image);
            holder.name.setText(list.get(position).getTitle());
        }

        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        holder.share.setOnClickListener(view -> {


                Intent intent_view_image = new Intent(context, ViewImage.class);
                // ViewImage reads this key and loads and shares the URL itself.
                intent_view_image.putExtra("Url", list.get(position).getUrl());
                intent_view_image.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity run when the stored context is not an
                // Activity.
                intent_view_image.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent_view_image);

        });

    }

    private String improveURL(String link) {
        return link.replace("http://", "https://");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image,share;
        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.image);
            name = itemView.findViewById(R.id.name);
            share=itemView.findViewById(R.id.share);

        }

    }


}
