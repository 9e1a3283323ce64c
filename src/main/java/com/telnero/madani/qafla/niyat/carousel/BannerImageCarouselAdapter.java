/*
 * Shows a list of drawable resource IDs as images in a RecyclerView carousel and reports taps back
 * through an optional RecyclerViewClickListener. Each row is inflated from the
 * banner_image_carousel layout into an ImageViewHolder. Its ImageView is filled in
 * onBindViewHolder, and its root view gets a click handler there. The adapter keeps the list
 * reference it was given, so that list's size and contents drive getItemCount and binding.
 */
package com.telnero.madani.qafla.niyat.carousel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.telnero.madani.qafla.niyat.R;
import com.telnero.madani.qafla.niyat.callback.RecyclerViewClickListener;

import java.util.List;

/**
 * Recycler View Adapter which contains items that will be displayed in carousel
 *
 * Displayed Items are Images
 */
public class BannerImageCarouselAdapter extends RecyclerView.Adapter<BannerImageCarouselAdapter.ViewHolder> {

    private List<Integer> list;

    private RecyclerViewClickListener listener;

    public BannerImageCarouselAdapter(List<Integer> list , RecyclerViewClickListener listener) {
        this.list = list;
        this.listener = listener;
    }


    @Override
    public BannerImageCarouselAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_image_carousel, parent, false);
        // Only ImageViewHolder is ever created here, which is what makes the cast in
        // onBindViewHolder hold.
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BannerImageCarouselAdapter.ViewHolder holder, int position) {
        Integer imageLocation = list.get(position);
        ((ImageViewHolder) holder).getImage().setImageResource(imageLocation);
        holder.getParent().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    // The position is read with getAdapterPosition at click time rather than taken
                    // from the bind-time argument, so a tap after items have moved reports the
                    // current index.
                    listener.onClick(v,holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    private class ImageViewHolder extends BannerImageCarouselAdapter.ViewHolder {

        private ImageView image;

        ImageViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.imageView);
        }

        ImageView getImage() {
            return image;
        }
    }

    /**
     * Keeps the inflated root view so that the click handler covers the whole item, not only the
     * image.
     */
    abstract static class ViewHolder extends RecyclerView.ViewHolder {
        private View parent;
        private ViewHolder(View itemView) {
            super(itemView);
            parent = itemView;
        }

        public View getParent() {
            return parent;
        }
    }
}
