/*
 * Screen that loads image gallery categories from the server and lists them; tapping a category
 * opens ImageGrid with its id. onCreate adds a progress spinner to the layout, sets up the
 * toolbar, click listener and list, then fetches the categories if the connectivity check passes.
 * If it fails, onCreate hides the spinner and shows an error dialog. A server response always
 * installs a new adapter, even after a parse error. A request failure only hides the spinner and
 * reports the error.
 */
package com.telnero.madani.qafla.niyat.activities;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.telnero.madani.qafla.niyat.R;
import com.telnero.madani.qafla.niyat.adapters.ImagesCatList;
import com.telnero.madani.qafla.niyat.callback.RecylerViewListenerCategory;
import com.telnero.madani.qafla.niyat.reusableviews.Dialogs;
import com.telnero.madani.qafla.niyat.reusableviews.Toolbar;
import com.telnero.madani.qafla.niyat.utilities.CategoryMedia;
import com.telnero.madani.qafla.niyat.utilities.Connectivity;
import com.telnero.madani.qafla.niyat.utilities.JSON;
import com.telnero.madani.qafla.niyat.utilities.Requests;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ImageCategory extends BaseDownloadingActivity {

    private static final String LOG_TAG = MediaCategory.class.getSimpleName();


    ImageView menu;

    int[] categories_id;
    String[] categories;

    boolean[] categoriesSelected;



    RecyclerView category_list;
    RecylerViewListenerCategory listener;
    ImagesCatList categoryadapter;

    ProgressBar progressBar;
    TextView header_txt;
    List<CategoryMedia> categoryList;
    final List<CategoryMedia> temp = new ArrayList<>();

    private boolean flagAudio;





    @Override
    protected void onResume() {
        super.onResume();

    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actvity_media_category);
        // The spinner is built in code and appended to the layout container: centered,
        // wrap-content, with 20-pixel vertical margins.
        progressBar = new ProgressBar(ImageCategory.this);
        progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.orangeTextColor), PorterDuff.Mode.SRC_ATOP);
        categoryList = new ArrayList<>();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        params.setMargins(0, 20, 0, 20);
        menu=(ImageView) findViewById(R.id.menu);
        menu.setVisibility(View.GONE);
        progressBar.setLayoutParams(params);
        ((LinearLayout) findViewById(R.id.layout)).addView(progressBar);
        Toolbar toolbar = new Toolbar("DUA", ImageCategory.this);
        toolbar.initializeView();
        listener = new RecylerViewListenerCategory() {
            @Override
            public void onClick(View v, int position, int id, String cat) {
                    // Connectivity is checked again at click time, since it can change after the
                    // list loads. Only the category id is passed on, and the grid builds its
                    // request from it.
                    if (Connectivity.isInternetOn(getApplicationContext(), true)) {
                        Intent intent = new Intent(getApplicationContext(), ImageGrid.class);
                        intent.putExtra("id", id);
                        startActivity(intent);
                    } else {
                        Dialogs.showMessageDialog(ImageCategory.this, "Error!", "No Internet Connection!");
                    }

            }
        };
        // Must run before createCategoryRequest, which reads the list's adapter.
        initializeViews();
        if (Connectivity.isInternetOn(getApplicationContext(), true)) {
            createCategoryRequest();
        } else {
            progressBar.setVisibility(View.GONE);
            Dialogs.showMessageDialog(this, "Error!", "No Internet Connection!");
        }

    }

    private void resetView() {

        // Rotates the list once around its vertical axis, from 0 to 360 degrees over 1000 ms, so
        // it ends facing the same way.
        ObjectAnimator flip = ObjectAnimator.ofFloat(findViewById( R.id.category_list ), "rotationY", 0, 360f );
        flip.setDuration( 1000 );
        flip.start();
    }


    private void createCategoryRequest() {
        // Clearing the old adapter empties the list while a reload is in flight. On the first call
        // no adapter is set yet, so this step is skipped.
        if (category_list.getAdapter() != null)
            ((ImagesCatList) category_list.getAdapter()).clearList();
        progressBar.setVisibility(View.VISIBLE);
        Requests.createDataFetchRequest(getApplicationContext(), "https://gallery.example/wsimagegallery/app/8/categories", new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    int status = JSON.getJSONResponseStatus(response);
                    // Only status 200 replaces categoryList. Any other status, or a parse error,
                    // keeps the previous list, which is empty on first load, and that list is
                    // still shown below.
                    if (200 == status) {
                        categoryList = (JSON.getImageCat(JSON.getImageJSONArray(response)));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // A new adapter is built for each response, so the list shows exactly what
                // categoryList holds at this point.
                category_list.setAdapter(new ImagesCatList(getApplicationContext(), listener, categoryList, "image_gal_cat"));
                progressBar.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // No adapter is set; the spinner is hidden and the user told the list could not load.
                Log.e(LOG_TAG, "", error);
                // The spinner is hidden on failure as well as on success, so it never stays
                // visible after a request ends.
                progressBar.setVisibility(View.GONE);
                Dialogs.showMessageDialog(ImageCategory.this, "Error!", "Could not connect to server. \nPlease make sure you have internet connection.");
            }
        });
    }

    private void initializeViews() {

        // The layout manager must be set before an adapter is attached, or the RecyclerView lays
        // out no rows.
        category_list = (RecyclerView) findViewById(R.id.category_list);
        category_list.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        category_list.setHasFixedSize(false);
        category_list.setNestedScrollingEnabled(false);

    }



    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
