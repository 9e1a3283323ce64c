/*
 * Lists news entries as title rows and forwards a tap on a title to an onItemClick callback along
 * with the row position.
 */
package com.telnero.madani.qafla.niyat.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telnero.madani.qafla.niyat.R;
import com.telnero.madani.qafla.niyat.callback.onItemClick;
import com.telnero.madani.qafla.niyat.serverbeans.NewsModel;

import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder> {

    onItemClick itemClick;
    List<NewsModel> list;
    Context context;

    public NewsAdapter(Context context, List<NewsModel> list, onItemClick itemClick)
    {
        this.context=context;
        this.list =list;
        this.itemClick = itemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemveiw=LayoutInflater.from(parent.getContext()).inflate(R.layout.news_custom_layout,parent,false);
        return new ViewHolder(itemveiw);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        NewsModel model=list.get(position);
        // The row text is the entry's title.
        holder.news_title.setText(model.getNewtitle());
        // Only the title TextView listens, not the whole row. The tap passes the position captured
        // at bind time, with true as the second argument.
        holder.news_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClick.select(position, true);
            }
        });

    }

    @Override
    public int getItemCount() {
        // There is one row per NewsModel in the list the constructor received.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        TextView news_title;

        public ViewHolder(View itemView) {
            super(itemView);
            news_title=itemView.findViewById(R.id.news_title);
        }
    }
}
