/*
 * Sets up the activity's RecyclerView with a MediaListAdapter over a list of Media items, and
 * calls an end listener when scrolling comes within five items of the end. The adapter also
 * receives the type string and the result of Utilities.iftab for the activity. initializeView
 * creates the adapter that updateList later feeds a replacement list into, so it must be called
 * first.
 */
package com.telnero.madani.qafla.niyat.reusableviews;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnero.madani.qafla.niyat.R;
import com.telnero.madani.qafla.niyat.adapters.MediaListAdapter;
import com.telnero.madani.qafla.niyat.callback.RecyclerViewClickListener;
import com.telnero.madani.qafla.niyat.callback.RecyclerViewEndListener;
import com.telnero.madani.qafla.niyat.serverbeans.Media;
import com.telnero.madani.qafla.niyat.utilities.Utilities;

import java.util.List;

public class MediaListView
{
    private AppCompatActivity context;
    private List<Media> list;
    private RecyclerViewClickListener listener;
    private RecyclerViewEndListener listEndListener;
    private MediaListAdapter listAdapter;
    private View lastView;
    private String type;

    public MediaListView(AppCompatActivity context, List<Media> list,
                         RecyclerViewClickListener listener,
                         RecyclerViewEndListener listEndListener,
                         View lastView, String type) {
        this.context = context;
        this.list = list;
        this.listener = listener;
        this.listEndListener = listEndListener;
        this.lastView = lastView;
        this.type = type;
    }

    public void initializeView()
    {
        // Requires the activity's current layout to hold a RecyclerView with the id dataList.
        RecyclerView rvDataList = (RecyclerView)context.findViewById(R.id.dataList);
        // The false and null arguments sit in the same positions and have the same values that
        // BookListView passes to its own adapter.
        listAdapter = new MediaListAdapter(list, listener, context,
                lastView, false, null, Utilities.iftab(context), type);
        rvDataList.setLayoutManager(new LinearLayoutManager(context));
        rvDataList.setHasFixedSize(false);
        rvDataList.setNestedScrollingEnabled(false);
        rvDataList.setAdapter(listAdapter);

        // Checked on every scroll callback, whatever the direction, since dx and dy are ignored.
        rvDataList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy)
            {
                final LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                final int rvItemsTotalCount = recyclerView.getAdapter().getItemCount();
                final int lastVisibleItemIndex = manager.findLastVisibleItemPosition();
                final int onScreenRemainingItemsCount = 5;
                // Example: 8 items with the last visible index at 3 gives 3 + 5 = 8 >= 8, so
                // onEndReached fires, and it fires again on each later scroll while this holds.
                boolean endHasBeenReached = lastVisibleItemIndex + onScreenRemainingItemsCount >= rvItemsTotalCount;
                // An empty adapter never triggers the end listener.
                if(rvItemsTotalCount > 0 && endHasBeenReached){
                    listEndListener.onEndReached();
                }
            }
        });
    }

    /**
     * listAdapter is only set in initializeView, so this depends on that call; this.list keeps
     * pointing at the list handed to changeDataset.
     */
    public void updateList(List<Media> list){
        this.list = list;
        listAdapter.changeDataset(list);
    }
}
