package com.telnero.madani.qafla.niyat.activities;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.telnero.madani.qafla.niyat.R;
import com.telnero.madani.qafla.niyat.adapters.GridImage_Adapter;
import com.telnero.madani.qafla.niyat.callback.OnDownloadComplete;
import com.telnero.madani.qafla.niyat.databases.beans.ImageBean;
import com.telnero.madani.qafla.niyat.reusableviews.Toolbar;
import com.telnero.madani.qafla.niyat.utilities.Constants;
import com.telnero.madani.qafla.niyat.utilities.JSON;
import com.telnero.madani.qafla.niyat.utilities.Requests;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the images of the category whose id arrives in the "id" extra, a page at a time.
 */
public class ImageGrid extends AppCompatActivity {

    ImageView menu;




    RecyclerView category_list;
    TextView header_txt;
    GridImage_Adapter adapter;
    ProgressBar progressBar;
    ProgressBar progress;
    List<ImageBean> toal_grid_images;
    List<ImageBean> grid_images;
    TextView nofound;
    /**
     * Static, so it is shared across instances. It is set when a page request starts and cleared
     * after a 200 response or a failed request; while it is set, scrolling asks for no page.
     */
    private static boolean listLoaderStarted = false;
    private int page = 0;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Page 0 is requested first, and a scroll listener asks for the next page once the last
        // visible row is within five of the end. Each successful page is appended to one growing
        // list that the adapter holds, so adapter positions index the full list. The adapter's
        // position callback opens ViewImage with that image's url. The static flag and the page
        // counter keep scroll requests to one at a time and let a failed page be asked for again.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_cat);


        menu = (ImageView) findViewById(R.id.menu);
        menu.setVisibility(View.GONE);
        category_list = (RecyclerView) findViewById(R.id.category_list);
        category_list.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        category_list.setHasFixedSize(false);
        category_list.setNestedScrollingEnabled(false);
        progressBar = new ProgressBar(ImageGrid.this);
        progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.orangeTextColor), PorterDuff.Mode.SRC_ATOP);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        params.setMargins(0, 20, 0, 20);
        nofound = (TextView) findViewById(R.id.nofound);
        progressBar.setLayoutParams(params);
        ((LinearLayout) findViewById(R.id.layout)).addView(progressBar);
        // The first request is sent before the adapter exists. Volley delivers the response later
        // on the main thread, by which time this list is already wired into the adapter.
        toal_grid_images = new ArrayList<>();
        Toolbar toolbar = new Toolbar("GALLERY", ImageGrid.this);
        toolbar.initializeView();
        createCategoryRequest();
        // The adapter is given this same list, so addAll followed by notifyDataSetChanged updates
        // it without rebuilding.
        adapter = new GridImage_Adapter(getApplicationContext(), toal_grid_images, new OnDownloadComplete() {
            @Override
            public void onDownloadComplete(int position) {
                Intent i = new Intent(getApplicationContext(), ViewImage.class);
                // the adapter shows every loaded page, so the position refers to the full list
                i.putExtra("Url", toal_grid_images.get(position).getUrl());
                startActivity(i);

            }
        });
        category_list.setAdapter(adapter);

        category_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager)
                        recyclerView.getLayoutManager();

                // Example: with 20 items loaded and item 15 the last visible, 15 + 5 >= 20 holds,
                // so page 1 is requested.
                int totalItemCount = recyclerView.getAdapter().getItemCount();
                int lastVisible = layoutManager.findLastVisibleItemPosition();

                boolean endHasBeenReached = lastVisible + 5 >= totalItemCount;
                // totalItemCount > 0 keeps page 1 from being requested before page 0 arrives, and
                // listLoaderStarted keeps scroll callbacks from asking for another page while one
                // is loading.
                if (totalItemCount > 0 && endHasBeenReached && !listLoaderStarted) {
                    page++;
                    createCategoryRequest();
                }
            }
        });

    }

    private void createCategoryRequest() {

        progressBar.setVisibility(View.VISIBLE);
        listLoaderStarted = true;

        // Asks for 20 images per page, numbered from 0. The category id defaults to 0 when the
        // extra is missing.
        Requests.createDataFetchRequest(getApplicationContext(), Constants.IMAGE_PATH + getIntent().getIntExtra("id", 0) + "/images_pg?ps=20&pn=" + page, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {

                    int status = JSON.getJSONResponseStatus(response);

                    if (200 == status) {
                        // An empty page adds nothing but still clears the flag, so the next scroll
                        // near the end asks for the following page.
                        grid_images = JSON.GetImageFromArray(JSON.getImagesJSONArray(response));
                        toal_grid_images.addAll(grid_images);
                        listLoaderStarted = false;
                        // nofound is shown only when the whole list is empty, not merely this
                        // page.
                        if (toal_grid_images.size() != 0) {
                            nofound.setVisibility(View.GONE);
                            adapter.notifyDataSetChanged();
                        } else {
                            nofound.setVisibility(View.VISIBLE);
                        }

                    }

                } catch (JSONException e) {
                    // A parse error here, like a status other than 200, leaves listLoaderStarted
                    // set, so scrolling asks for no further page afterwards.
                    e.printStackTrace();
                }
                // The spinner is hidden on every response, whatever its status.
                progressBar.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed later page is taken back, so the next scroll to the end asks for it again.
                if (page > 0)
                    page--;
                listLoaderStarted = false;
                progressBar.setVisibility(View.GONE);
            }
        });


    }


}
