/*
 * Lays out a list of Media items as alternating item rows and divider lines, ending with a footer
 * view the caller supplies. getItemViewType, onCreateViewHolder and the ViewHolder constructor
 * agree on three types: 0 for items, 2 for dividers and 1 for the footer. onBindViewHolder fills
 * only type-0 holders, mapping an adapter position to a list index by halving it. A tap on a row
 * or on its delete label reports that index to listener or deleteListener.
 */
package com.telnero.madani.qafla.niyat.adapters;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telnero.madani.qafla.niyat.R;
import com.telnero.madani.qafla.niyat.callback.RecyclerViewClickListener;
import com.telnero.madani.qafla.niyat.serverbeans.Media;
import com.telnero.madani.qafla.niyat.volley.Thumbnail;

import java.util.List;

public class MediaListAdapter extends RecyclerView.Adapter<MediaListAdapter.ViewHolder> {

    private static final String LOG_TAG = MediaListAdapter.class.getSimpleName();
    private List<Media> list;
    private RecyclerViewClickListener listener;
    private Context context;
    private View lastItemView;
    private boolean deleteOption;
    private RecyclerViewClickListener deleteListener;
    private boolean istab = false;
    private String type;
    View itemView;

    /**
     * This constructor leaves type null, so onBindViewHolder's search check never passes and the
     * category label is never shown.
     */
    public MediaListAdapter(List<Media> list, RecyclerViewClickListener listener, Context context, View lastItemView, boolean deleteOption, RecyclerViewClickListener deleteListener) {
        this.list = list;
        this.listener = listener;
        this.context = context;
        this.lastItemView = lastItemView;
        this.deleteOption = deleteOption;
        this.deleteListener = deleteListener;
        this.istab=istab;
    }
    public MediaListAdapter(List<Media> list, RecyclerViewClickListener listener, Context context, View lastItemView, boolean deleteOption, RecyclerViewClickListener deleteListener,boolean istab,String type) {
        this.list = list;
        this.listener = listener;
        this.context = context;
        this.lastItemView = lastItemView;
        this.deleteOption = deleteOption;
        this.deleteListener = deleteListener;
        this.istab=istab;
        this.type=type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The item layout is inflated for every view type and then replaced for the footer and
        // divider types, so only type 0 keeps it.
        itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.media_list_item_layout, parent, false);
        if (1 == viewType) {
            // The footer is the single View passed to the constructor, handed to the holder as it
            // is.
            itemView = lastItemView;
        }else if (2 == viewType) {

            // thin divider line between items
            itemView = new LinearLayout(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT,
                    1
            );
            params.gravity = Gravity.CENTER;
            params.setMargins(10, 10, 10, 10);
            itemView.setLayoutParams(params);
            itemView.setBackgroundColor(Color.parseColor("#a0ffffff"));

        }
        return new ViewHolder(itemView,viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Example with 3 media: the count is 7. Positions 0, 2 and 4 bind items 0, 1 and 2, and
        // positions 1, 3 and 5 are dividers with nothing to bind. Position 6 is the footer, where
        // 6/2 = 3 fails the size check.
        if ((position/2) < list.size()) {

            if (position%2 == 0) {

                Media bean = list.get(position / 2);

                Thumbnail.getThumbnail(context,bean.getThumbnailUrl(),holder.getImage(),null);

                // The category is compared with the text "null", and an entry holding that text
                // hides the label.
                if (bean.getCategory().equals("null")) {
                    holder.getCategory().setVisibility(View.GONE);
                }
                else {
                    // Otherwise the label is visible only when type is "search", though its text
                    // is set either way.
                    if ("search".equals(type)){
                        holder.getCategory().setVisibility(View.VISIBLE);
                    } else {
                        holder.getCategory().setVisibility(View.GONE);
                    }
                    holder.getCategory().setText(bean.getCategory());
                }
                holder.getDuration().setText(bean.getDuration());
                String title = bean.getTitle();
                   holder.getTitle().setText(title);
                    holder.getParent().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                if (listener != null) {
                                    // The index is recomputed from getAdapterPosition at tap time
                                    // rather than taken from the bound position, so it follows
                                    // rows that have shifted since binding.
                                    listener.onClick(v, holder.getAdapterPosition() / 2);
                                }
                            } catch (Exception e) {
                                Log.d("HSN", e.getMessage());
                            }
                        }
                    });


                // When deleteOption is false, the delete label's visibility is not touched here
                // and stays as the layout inflated it.
                if (deleteOption) {
                    holder.getDelete().setVisibility(View.VISIBLE);
                    holder.getDelete().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (deleteListener != null) {
                                deleteListener.onClick(v, holder.getAdapterPosition() / 2);
                            }
                        }
                    });
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // There is one item and one divider per media entry, plus the footer, giving 2n + 1, so an
        // empty list still shows the footer.
        return list.size() * 2 + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer check comes first because position 2n is even and would otherwise be typed as
        // an item.
        if (position == list.size() * 2)
            return 1;
        else if (position % 2 == 0)
            return 0;
        else
            return 2;
    }

    /**
     * Swapping in a new list redraws every row, and the count becomes twice the new size plus one.
     */
    public void changeDataset(List<Media> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private View parent;
        private ImageView image;
        private TextView title, duration,category;
        private TextView delete;

        public ViewHolder(View itemView, int viewType) {
            super(itemView);
            // Only item holders look up their views. Footer and divider holders leave every field
            // null, which is why binding touches only even positions inside the list.
            if(viewType==0) {
                this.parent = itemView;
                image = itemView.findViewById(R.id.ivImage);
                title = itemView.findViewById(R.id.tvTitle);
                duration = itemView.findViewById(R.id.tvDuration);
                category = itemView.findViewById(R.id.tvCategory);
                delete = itemView.findViewById(R.id.tvDelete);
            }
        }

        public View getParent() {
            return parent;
        }

        public ImageView getImage() {
            return image;
        }

        public TextView getTitle() {
            return title;
        }

        public TextView getDuration() {
            return duration;
        }

        public TextView getCategory() {
            return category;
        }

        public TextView getDelete() {
            return delete;
        }

        public void setDelete(TextView delete) {
            this.delete = delete;
        }
    }
}
