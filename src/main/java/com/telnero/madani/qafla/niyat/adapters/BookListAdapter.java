/*
 * Binds a list of Book entries to rows of book_list_item_layout. Each row shows a thumbnail
 * fetched from a URL built from the book's id, language and creation date, plus a language label,
 * page count, a fixed "PDF" type and the native title. Row taps, and taps on the delete label when
 * deleteOption is set, go to the two listeners with the row's current adapter position.
 * changeDataset swaps the list and redraws every row. Every row uses view type 0, the only type
 * for which ViewHolder looks up its child views.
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
import com.telnero.madani.qafla.niyat.serverbeans.Book;
import com.telnero.madani.qafla.niyat.utilities.Constants;
import com.telnero.madani.qafla.niyat.volley.Thumbnail;

import java.util.List;

public class BookListAdapter extends RecyclerView.Adapter<BookListAdapter.ViewHolder> {

    private static final String LOG_TAG = BookListAdapter.class.getSimpleName();

    private List<Book> list;
    private RecyclerViewClickListener listener;
    private Context context;
    private View lastItemView;
    private boolean deleteOption;
    private RecyclerViewClickListener deleteListener;

    public BookListAdapter(List<Book> list, RecyclerViewClickListener listener, Context context, View lastItemView, boolean deleteOption, RecyclerViewClickListener deleteListener) {
        this.list = list;
        this.listener = listener;
        this.context = context;
        this.lastItemView = lastItemView;
        this.deleteOption = deleteOption;
        this.deleteListener = deleteListener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.book_list_item_layout, parent, false);
        return new ViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Book bean = list.get(position);
        // The thumbnail URL is derived per book from id, language and created date, then loaded
        // into the row's image.
        String url = Constants.getThumbnailUrlForBook(bean.getBookId(), bean.getLanguage(), bean.getCreatedDate());
        Thumbnail.getThumbnail(context, url, holder.getImage(), null);
        // Language "ur" shows URDU, "en" shows ENGLISH and any other code shows Other. A null
        // language is not handled and would throw here.
        if(bean.getLanguage().equals("ur")){
            holder.getLanguage().setText("URDU");
        }else if(bean.getLanguage().equals("en")){
            holder.getLanguage().setText("ENGLISH");
        }else{
            holder.getLanguage().setText("Other");
        }
        // For example, 120 pages displays as "120 Pages".
        holder.getPages().setText(bean.getPages() + " Pages");
        holder.getType().setText("PDF");
        holder.getTitle().setText(bean.getTitleInNative());

        holder.getParent().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // getAdapterPosition is read at tap time, so the listener gets the row's
                    // current index after inserts or removals. It can be RecyclerView.NO_POSITION
                    // (-1) while the row is being removed.
                    listener.onClick(v, holder.getAdapterPosition());
                }
            }
        });

        // The delete label is shown and wired only when deleteOption is true; otherwise it stays
        // as the layout inflated it.
        if(deleteOption) {
            holder.getDelete().setVisibility(View.VISIBLE);
            holder.getDelete().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (deleteListener != null) {
                        deleteListener.onClick(v, holder.getAdapterPosition());
                    }
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return list.size();
    }


    @Override
    public int getItemViewType(int position) {
        // A single view type keeps every row on the branch of ViewHolder that finds its child
        // views.
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private View parent;
        private ImageView image;
        private TextView title;
        private TextView language;
        private TextView pages;
        private TextView type;
        private TextView delete;

        public ViewHolder(View itemView, int viewType) {
            super(itemView);
            // Any other view type would leave every field null and make onBindViewHolder fail.
            if (viewType == 0) {
                this.parent = itemView;
                image = (ImageView) itemView.findViewById(R.id.ivImage);
                title = (TextView) itemView.findViewById(R.id.tvTitle);
                language = (TextView) itemView.findViewById(R.id.tvLanguage);
                pages = (TextView) itemView.findViewById(R.id.tvPages);
                type = (TextView) itemView.findViewById(R.id.tvType);
                delete = (TextView) itemView.findViewById(R.id.tvDelete);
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

        public TextView getLanguage() {
            return language;
        }

        public TextView getPages() {
            return pages;
        }

        public TextView getType() {
            return type;
        }

        public TextView getDelete() {
            return delete;
        }
    }

    /**
     * Replaces the list reference and redraws every row, with no per-item animations.
     */
    public void changeDataset(List<Book> list){
        this.list = list;
        notifyDataSetChanged();
    }



}
