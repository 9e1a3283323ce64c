/*
 * Shows a paged list of media items fetched from a server. Search, refresh and the category filter
 * each restart paging at page 1. onCreate builds the list view with a loading spinner, a click
 * handler that opens the description screen with a shared image transition, and an end-of-list
 * handler that asks for the next page unless a load is already pending. The first fetch runs in
 * onResume when the list is empty and internet is on; otherwise the user is sent to the downloads
 * screen. Each media request sends the page, page size, language, keyword and selected category
 * ids, then appends the returned items to mediaList. The static listLoaderStarted flag, the page
 * counter and mediaList are shared by every path that loads.
 */
package com.telnero.madani.qafla.niyat.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.telnero.madani.qafla.niyat.R;
import com.telnero.madani.qafla.niyat.callback.RecyclerViewClickListener;
import com.telnero.madani.qafla.niyat.callback.RecyclerViewEndListener;
import com.telnero.madani.qafla.niyat.databases.DatabaseAdapter;
import com.telnero.madani.qafla.niyat.reusableviews.DialogViews;
import com.telnero.madani.qafla.niyat.reusableviews.Dialogs;
import com.telnero.madani.qafla.niyat.reusableviews.MediaListView;
import com.telnero.madani.qafla.niyat.serverbeans.Media;
import com.telnero.madani.qafla.niyat.utilities.CategoryMedia;
import com.telnero.madani.qafla.niyat.utilities.Connectivity;
import com.telnero.madani.qafla.niyat.utilities.Constants;
import com.telnero.madani.qafla.niyat.utilities.JSON;
import com.telnero.madani.qafla.niyat.utilities.Requests;
import com.telnero.madani.qafla.niyat.utilities.SharedPreferencesFunctions;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the list of media items from online media service
 *
 */
public class ActivityMediaList extends BaseDownloadingActivity {

    /* Number of media items to be displayed per page */
    private static final int PAGE_SIZE = 20;

    /* Log tag for log messages */
    private static final String LOG_TAG = ActivityMediaList.class.getSimpleName();

    /* Flag to check if call to load next page of item has already been dispatched */
    private static boolean listLoaderStarted = false;

    /* Global references */
    List<CategoryMedia> categoryList;
    /**
     * Display names of categoryList in the same order, so index a means the same category here, in
     * categoriesSelected and in categoryList.
     */
    String[] categories;
    /**
     * Checked state for each category, the same length as categories; it stays null until a
     * category response with status 200 arrives.
     */
    boolean[] categoriesSelected;

    /* Page number of the current displayed list - incremented on every call to fetch next page */
    private int page;

    /* Encapsulates media items received from server */
    private List<Media> mediaList;

    /* Encapsulates the recyclerview for displaying media list items */
    private MediaListView mediaListView;

    /**
     * Read once from shared preferences and sent with every media request.
     */
    private String lang;
    /**
     * Category ids sent with every media request; it starts with the "id" extra, and its first
     * element is passed on to the description screen.
     */
    List<Integer> selectedCategoriesList = new ArrayList<Integer>();
    ImageView header_name, back_button_header, seach_button_header;
    TextView header_text;
    EditText etSearch;
    ImageButton ibSearch;

    /**
     * Spinner handed to MediaListView; it is hidden when a page comes back short or a request
     * fails, and shown again when search, refresh or filter restarts paging.
     */
    ProgressBar progressBar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_content);
        if (!DatabaseAdapter.isDatabaseAvailable()) {
            DatabaseAdapter.init(this);
        }

        header_text = findViewById(R.id.header_text);
        header_name = findViewById(R.id.header_name);
        header_name.setVisibility(View.GONE);
        header_text.setText(getIntent().getStringExtra("cat"));
        back_button_header = findViewById(R.id.back_button_header);
        seach_button_header = findViewById(R.id.seach_button_header);
        back_button_header.setImageResource(R.drawable.back);
        // Assigned before any request so the response callbacks can show or hide it.
        emptyList = (TextView) findViewById(R.id.emptyListTextView);
        mediaList = new ArrayList<>();
        // search is null until a search or refresh sets it, and it is passed as it stands to the
        // URL builder.
        search = null;
        lang = SharedPreferencesFunctions.getApplicationLanguage(this);

        RecyclerViewClickListener listener = new RecyclerViewClickListener() {
            @Override
            public void onClick(View view, int position) {
                View imageView = view.findViewById(R.id.ivImage);
                startMediaDescriptionActivity(imageView, position);
            }
        };

        RecyclerViewEndListener listEndListener = new RecyclerViewEndListener() {
            @Override
            public void onEndReached() {
                // While a request is pending, further end-of-list events are ignored, so the same
                // page is not asked for twice.
                if (!listLoaderStarted)
                    createMediaRequest();
            }
        };

         // Full-width centred spinner, tinted orange, with 20 pixel top and bottom margins.
         progressBar = new ProgressBar(ActivityMediaList.this);
        progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.orangeTextColor), PorterDuff.Mode.SRC_ATOP);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        params.setMargins(0, 20, 0, 20);
        progressBar.setLayoutParams(params);




        mediaListView = new MediaListView(this, mediaList, listener, listEndListener, progressBar, "media");
        mediaListView.initializeView();
        // Defaults to 0 when the extra is absent; that id becomes the first selected category.
        Integer id = getIntent().getIntExtra("id", 0);
        selectedCategoriesList.add(id);
        back_button_header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The header search icon opens SearchMenu, separate from the in-page search box wired in
        // initializeListeners.
        seach_button_header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(), SearchMenu.class);
                startActivity(i);
            }
        });

    }


    /**
     * Called from onResume only when the list is empty; initializeListeners needs both fields
     * found here to be non-null.
     */
    private void initializeView() {
        etSearch = (EditText) findViewById(R.id.etSearch);
        ibSearch =  (ImageButton)findViewById(R.id.ibSearch);
    }

    /**
     * Initializes event listeners
     */
    private void initializeListeners() {
        /* Enables the edit text for user input on click */
        etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tap makes the field focusable, then sends a synthetic down and up
                // touch at (0,0), so that same tap also acts as a touch on the field.
                if (!etSearch.isFocusable()) {
                    etSearch.setFocusableInTouchMode(true);
                    etSearch.setFocusable(true);
                    etSearch.requestFocus();
                    etSearch.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(),SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN , 0 , 0, 0));
                    etSearch.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(),SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0 , 0, 0));
                }
            }
        });

        /* Sets the event listener for keyboard actions */
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search; returning false for other
                // actions lets the default handling run.
                if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchRequest();
                    return true;
                }
                return false;
            }
        });

        /* Sets the listener for search button */
        ibSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchRequest();
            }
        });
    }

    /**
     * Sends a new search request to the media list view
     */
    private void searchRequest(){
        /* Hides the keyboard from view */
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        // getCurrentFocus can return null, and the keyboard is then left as it is.
        View focusedView = getCurrentFocus();
        if (focusedView != null) {
            imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
        }

        /* Gets the entered keyword */
        search = etSearch.getText().toString().trim();

        /* Checks if keyword is valid and send entered search keyword to the server */
        if(!search.equals("") && !search.equals(" ")) {
            // The list is cleared and pushed to the view before the new first page arrives;
            // updateMediaList also clears the loading flag, so the request below can be sent.
            mediaList.clear();
            updateMediaList();
            progressBar.setVisibility(View.VISIBLE);
            page = 1;
            createMediaRequest();

        } else {
            Toast.makeText(this, "Invalid Keyword", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Starts details activity for the item at position 'position'
     */
    private void startMediaDescriptionActivity(View view, int position){

        Intent intent = new Intent(this, ActivityMediaDescription.class);

        // position indexes mediaList, and the whole current list is also stored on the Media
        // instance before the screen opens.
        intent.putExtra("media_description_argument", mediaList.get(position));
        intent.putExtra("id", selectedCategoriesList.get(0));
        Media.getInstance().setAllResouceModel(mediaList);
        // The tapped image is paired with the shared transition name so it animates into the
        // description screen.
        ActivityOptionsCompat options = ActivityOptionsCompat
                .makeSceneTransitionAnimation(this,
                        new Pair<View, String>(view,
                                getString(R.string.transition_name_image)));
        ActivityCompat.startActivity(this, intent,options.toBundle());
    }
    TextView emptyList;

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching only on an empty list keeps the loaded pages when returning from another
        // screen; the search views and listeners are also wired only on this path.
        if (mediaList.size() == 0) {
            if (Connectivity.isInternetOn(getApplicationContext(), true)) {
                initializeView();
                initializeListeners();
                page = 1;
                mediaList.clear();
                createMediaRequest();
            } else {
                // Offline with nothing loaded, this screen opens the downloads screen titled
                // "Download" without finishing itself.
                Toast.makeText(getApplicationContext(), "Internet is not connected. you can watch downlaoded media", Toast.LENGTH_SHORT).show();
                Intent i = new Intent(getApplicationContext(), ActivityDownloads.class);
                i.putExtra("cat", "Download");
                startActivity(i);
            }
        }
    }

    String search;

    /**
     * Creates a new network request for fetching media items from offset location
     * specified by the state variable 'page'
     */
    private void createMediaRequest(){
        // Set before sending and cleared once the request is answered or fails.
        listLoaderStarted = true;

        // page++ sends the current value and then advances it; for example, page 1 is requested
        // and page becomes 2, so the next end-of-list event asks for page 2.
        Requests.createDataFetchRequest(getApplicationContext(), Constants.getMediaDataURl(page++, PAGE_SIZE, lang, search, selectedCategoriesList), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                listLoaderStarted = false;
                try {
                    // Any status other than 200 leaves the list and spinner as they are; only the
                    // loading flag has been cleared.
                    int status = JSON.getJSONResponseStatus(response);

                    if(200 == status) {
                        List<Media> tempList = JSON.getMediaBeanListFromJSONArray(JSON.getMediaJSONArray(response));
                        mediaList.addAll(tempList);
                        updateMediaList();

                        // A short page is taken as the last one. For example, 13 items out of 20
                        // hide the spinner. With exactly 20 items the spinner stays until the next
                        // request returns fewer.
                        if(tempList.size() < PAGE_SIZE) {
                            progressBar.setVisibility(View.GONE);
                        }

                        // mediaList already contains tempList, so the empty text shows only when
                        // nothing at all has been loaded.
                        if(tempList.size() < 1 && mediaList.size() < 1){
                            emptyList.setVisibility(View.VISIBLE);
                        }  else {
                            emptyList.setVisibility(View.GONE);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    progressBar.setVisibility(View.GONE);
                    Dialogs.showMessageDialog(ActivityMediaList.this, "Error!", "Please contact Server Administrator");
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(LOG_TAG, "", error);
                // The page that failed is asked again at the next end of the list.
                listLoaderStarted = false;
                // Undoes the page++ in the request. For example, page was 3 when sent and became
                // 4, so it goes back to 3.
                page--;
                // The empty text is shown only when no items were loaded before this failure.
                if(mediaList.isEmpty()){
                    emptyList.setVisibility(View.VISIBLE);
                }
                progressBar.setVisibility(View.GONE);
                Dialogs.showMessageDialog(ActivityMediaList.this, "Error!", "Could not connect to server. \nPlease make sure you have internet connection.");
            }
        });
    }

    /**
     * Fetches the list of categories supported by the application
     */
    private void createCategoryRequest(){
        String url = "https://media.example/medialibraryservice/category/app/7";

        Requests.createDataFetchRequest(getApplicationContext(), url, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    int status = JSON.getJSONResponseStatus(response);

                    // On status 200, categoryList, categories and categoriesSelected are rebuilt
                    // together, with every box unchecked; other statuses and errors leave them as
                    // they were.
                    if(200 == status) {
                        categoryList = JSON.getCategoryMediaBeanListFromJSONArray(JSON.getCategoriesJSONArray(response));
                        categories = new String[categoryList.size()];
                        categoriesSelected = new boolean[categoryList.size()];
                        for(int a=0; a<categoryList.size(); a++){
                            categories[a] = categoryList.get(a).getValue();
                            categoriesSelected[a] = false;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(LOG_TAG, "", error);
            }
        });
    }

    /**
     * Updates the media view adapter with updated dataset and resets the loader flag
     */
    private void updateMediaList(){
        // Besides pushing the list to the view, this clears the loading flag, so callers that
        // clear the list can start a fresh request right after.
        mediaListView.updateList(mediaList);
        listLoaderStarted = false;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        /* Inflate the menu; this adds items to the action bar if it is present. */
        getMenuInflater().inflate(R.menu.media_menu, menu);
        // Three entries are removed from the media menu before it is shown.
        menu.removeItem(R.id.radio);
        menu.removeItem(R.id.book);
        menu.removeItem(R.id.filter);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Static, so it works for any AppCompatActivity; here it runs after a refresh.
     */
    public static void hideKeyboard(AppCompatActivity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Filter and refresh return early; the other items open another screen without finishing
        // this one.
        if (item.getItemId() == R.id.filter) {
            filterDialog();
            return super.onOptionsItemSelected(item);
        } else if (item.getItemId() == R.id.refresh) {
            refreshRequest();
            hideKeyboard(this);
            return super.onOptionsItemSelected(item);
        }

        if (item.getItemId() == R.id.download) {
            startActivity(new Intent(this, ActivityDownloads.class));
        } else if (item.getItemId()== R.id.book) {
            startActivity(new Intent(this, ActivityBookList.class));
        } else if (item.getItemId() == R.id.radio) {
            startActivity(new Intent(this, ActivityMadaniRadio.class));
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Refreshes the media list on the screen
     */
    private void refreshRequest(){
        // Refresh clears the keyword and the search box but keeps the selected categories, then
        // reloads from page 1.
        search = "";
        etSearch.setText(search);
        mediaList.clear();
        updateMediaList();
        progressBar.setVisibility(View.VISIBLE);
        page = 1;
        createMediaRequest();
    }

    /**
     * Sets all categories flags to false along with clearing
     * the array list holding selected category ids
     */
    private void clearSelectedCategoryList(){
        selectedCategoriesList.clear();
        // categoriesSelected is null until the category response arrives, hence the guard.
        if(categoriesSelected != null) {
            for(int a=0; a<categoriesSelected.length; a++){
                categoriesSelected[a] = false;
            }
        }
    }

    /**
     * Displays a modal dialog with media categories
     */
    private void filterDialog(){
        DialogViews.showListSelectionView(this, "Categories", categories, categoriesSelected, new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                // which indexes categories, categoriesSelected and categoryList alike.
                categoriesSelected[which] = isChecked;

                /* Update selected category list */
                Integer idAtPosition = categoryList.get(which).getId();

                // idAtPosition is an Integer, so remove takes the object overload and drops the
                // first equal id, not the element at that index; checking an id already in the
                // list, such as the starting id, adds it a second time.
                if (isChecked) {
                    selectedCategoriesList.add(idAtPosition);
                } else {
                    selectedCategoriesList.remove(idAtPosition);
                }
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The dialog's confirm button applies the current selection by reloading from page
                // 1.
                filterRequest();
            }
        });
    }

    /**
     * Initiates a request for the filtered list of media items
     */
    private void filterRequest(){
        // Filtering keeps the current search keyword and resets only the list and the page.
        mediaList.clear();
        updateMediaList();
        progressBar.setVisibility(View.VISIBLE);
        page = 1;

        createMediaRequest();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
