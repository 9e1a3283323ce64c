/*
 * Wires a vertical RecyclerView in the given activity to a BookListAdapter over a list of Book
 * objects, and calls an end listener when scrolling comes within five items of the end.
 * initializeView creates the adapter and scroll listener, and updateList later hands a replacement
 * list to that same adapter, so initializeView must run first. The list, both listeners and
 * lastView all come in through the constructor and are passed on unchanged.
 */
package com.telnero.madani.qafla.niyat.reusableviews;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnero.madani.qafla.niyat.R;
import com.telnero.madani.qafla.niyat.adapters.BookListAdapter;
import com.telnero.madani.qafla.niyat.callback.RecyclerViewClickListener;
import com.telnero.madani.qafla.niyat.callback.RecyclerViewEndListener;
import com.telnero.madani.qafla.niyat.serverbeans.Book;

import java.util.List;

public class BookListView
{
    private AppCompatActivity context;
    private List<com.telnero.madani.qafla.niyat.serverbeans.Book> list;
    private RecyclerViewClickListener listener;
    private RecyclerViewEndListener listEndListener;
    private BookListAdapter listAdapter;
    private View lastView;

    public BookListView(AppCompatActivity context, List<Book> list, RecyclerViewClickListener listener, RecyclerViewEndListener listEndListener, View lastView)
    {
        this.context = context;
        this.list = list;
        this.listener = listener;
        this.listEndListener = listEndListener;
        this.lastView = lastView;
    }

    public void initializeView()
    {
        // The activity's content view must already be set and must hold a RecyclerView with the id
        // dataList.
        RecyclerView rvDataList = (RecyclerView)context.findViewById(R.id.dataList);
        listAdapter = new BookListAdapter(list, listener,context,lastView,false,null);
        rvDataList.setLayoutManager(new LinearLayoutManager(context));
        rvDataList.setHasFixedSize(false);
        // Stops the list from sending nested scroll events to a scrolling parent.
        rvDataList.setNestedScrollingEnabled(false);
        rvDataList.setAdapter(listAdapter);
        // The listener runs on every scroll callback in either direction, because dx and dy are
        // never read.
        rvDataList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy)
            {
                final LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                final int rvItemsTotalCount = recyclerView.getAdapter().getItemCount();
                final int lastVisibleItemIndex = manager.findLastVisibleItemPosition();
                final int onScreenRemainingItemsCount = 5;
                // Example: with 20 items and the last visible index at 15, 15 + 5 = 20 >= 20, so
                // the end counts as reached; at index 14 it does not.
                boolean endHasBeenReached = lastVisibleItemIndex + onScreenRemainingItemsCount >= rvItemsTotalCount;
                // While the condition holds, each further scroll event calls onEndReached again;
                // an empty adapter never triggers it.
                if(rvItemsTotalCount > 0 && endHasBeenReached){
                    listEndListener.onEndReached();
                }
            }
        });
    }

    /**
     * listAdapter is only assigned in initializeView, so this depends on that call; the held
     * reference and the adapter end up with the same list.
     */
    public void updateList(List<Book> list){
        this.list = list;
        listAdapter.changeDataset(list);
    }
}
