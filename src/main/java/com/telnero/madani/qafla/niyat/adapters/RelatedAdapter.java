/*
 * Binds a list of server Media items to item_related rows in a RecyclerView. Each row loads its
 * thumbnail through Thumbnail.getThumbnail and shows the title. A tap goes to the
 * RecyclerViewClickListener with the row's adapter position. The list is held by reference, not
 * copied, so the adapter always reads the caller's current list.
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
import com.telnero.madani.qafla.niyat.callback.RecyclerViewClickListener;
import com.telnero.madani.qafla.niyat.serverbeans.Media;
import com.telnero.madani.qafla.niyat.volley.Thumbnail;

import java.util.List;

/**
 * Shows related media as a row of thumbnails with their titles. A tap reports the item's position
 * in the list.
 */
public class RelatedAdapter extends RecyclerView.Adapter<RelatedAdapter.ViewHolder> {

    private Context context;
    private List<Media> list;
    private RecyclerViewClickListener listener;

    /**
     * listener may be null, in which case taps are ignored.
     */
    public RelatedAdapter(Context context, List<Media> list, RecyclerViewClickListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView adds the row itself; the parent is still
        // passed so the layout's own parameters apply.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_related, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        Media bean = list.get(position);

        Thumbnail.getThumbnail(context, bean.getThumbnailUrl(), holder.image, null);
        holder.title.setText(bean.getTitle());
        // A new listener is set on every bind, replacing the one left from the row's previous
        // item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Reads the position at click time, so it matches the list as it is now.
                    listener.onClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The size is read from the list on each call, so the count follows the shared list.
        return list.size();
    }

    /**
     * Holds the row's image and title views, looked up once when the row is created so each bind
     * reuses them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView image;
        TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.ivImage);
            title = itemView.findViewById(R.id.tvTitle);
        }
    }
}
