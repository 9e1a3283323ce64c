/*
 * Runs a keyword search over media, loading results one page of PAGE_SIZE rows at a time into a
 * MediaListView, and lets the user narrow the search by category. onCreate builds the header and
 * the list view with its item-click and end-of-list callbacks, and it fetches the category list
 * that feeds the filter dialog. A search from the keyboard action or the search button clears the
 * list and resets the page counter. createMediaRequest then asks for the current page with the
 * keyword and the ids of the checked categories, and each answer is appended to mediaList and
 * pushed to the list view. Reaching the end of the list asks for the next page, but only when
 * listLoaderStarted is clear and firsttime has been cleared by a valid search.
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

import androidx.annotation.Nullable;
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
import com.telnero.madani.qafla.niyat.utilities.Constants;
import com.telnero.madani.qafla.niyat.utilities.JSON;
import com.telnero.madani.qafla.niyat.utilities.Requests;
import com.telnero.madani.qafla.niyat.utilities.SharedPreferencesFunctions;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchMenu extends AppCompatActivity {
    /**
     * Rows asked for per request; an answer shorter than this is taken as the last page and hides
     * the progress bar.
     */
    private static final int PAGE_SIZE = 20;
    private static final String LOG_TAG = ActivityMediaList.class.getSimpleName();
    /**
     * Static, so the flag is shared by every instance of this screen and lasts for the whole
     * process. createMediaRequest sets it while a page request is outstanding, and its answer or
     * failure clears it. A new keyword search still goes through, because searchRequest does not
     * check the flag.
     */
    private static boolean listLoaderStarted = false;
    ImageView back_button_header;
    ImageView seach_button_header;
    /**
     * Category names shown in the filter dialog, at the same indices as categoryList and
     * categoriesSelected; null until the category answer arrives, which is what
     * onOptionsItemSelected checks.
     */
    String[] categories;

    /**
     * Checked state per category, passed to the filter dialog and written by its click listener at
     * the index of the ticked row.
     */
    boolean[] categoriesSelected;

    int[] categories_id;
    TextView emptyList;
    EditText etSearch;
    ImageButton ibSearch;
    ImageView search_icon;
    /**
     * Keyword as sent with page requests, with spaces turned into %20; null before the first
     * search and empty after refreshRequest.
     */
    String search;
    /**
     * Read from the "position" extra, 0 when the extra is absent.
     */
    int position_category;
    ImageView header_name;
    TextView header_text;
    ProgressBar progressBar;
    List<CategoryMedia> categoryList;
    /**
     * Ids of the checked categories, sent with every page request; the filter dialog listener adds
     * and removes ids as rows are ticked.
     */
    List<Integer> selectedCategoriesList = new ArrayList<>();
    /**
     * True until the first valid keyword search; while it is true, reaching the list end only
     * shows the search icon and loads nothing.
     */
    boolean firsttime = true;
    private String lang;
    /**
     * Every result loaded so far for the current search, across all pages; both the list view and
     * item clicks index into it.
     */
    private List<Media> mediaList;
    /**
     * Holds the rows of the latest page, read only inside the response handler.
     */
    private List<Media> tempList;
    private MediaListView mediaListView;
    /**
     * Next page number to request, starting at 1; createMediaRequest advances it after building
     * the URL, and the error handler steps it back.
     */
    private int page;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Setting content view on activity
        setContentView(R.layout.search);


        //Checking whether database instance is available
        if (!DatabaseAdapter.isDatabaseAvailable()) {
            // init runs only when no database instance exists yet.
            DatabaseAdapter.init(this);
        }
        back_button_header = (ImageView)findViewById(R.id.back_button_header);
        seach_button_header = (ImageView)findViewById(R.id.seach_button_header);
        back_button_header.setImageResource(R.drawable.back);
        seach_button_header.setImageResource(R.drawable.filter_icon);
        header_text = (TextView)findViewById(R.id.header_text);
        header_name = (ImageView)findViewById(R.id.header_name);
        // The header shows the text title, so the header image is hidden.
        header_name.setVisibility(View.GONE);
        header_text.setText("Search");
        seach_button_header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The filter icon opens the category dialog.
                filterDialog();
            }
        });

        back_button_header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        search_icon = (ImageView) findViewById(R.id.search_icon);
        emptyList = (TextView) findViewById(R.id.emptyListTextView);

        //Creating new instances of members
        mediaList = new ArrayList<>();

        //Initializing members
        page = 1;
        search = null;
        lang = SharedPreferencesFunctions.getApplicationLanguage(SearchMenu.this);


        search_icon.setVisibility(View.VISIBLE);
        //Creating listeners implementation
        RecyclerViewClickListener listener = new RecyclerViewClickListener() {
            @Override
            public void onClick(View view, int position) {
                View imageView = view.findViewById(R.id.ivImage);
                // Passes the row's image view so the description screen can animate it as a shared
                // element.
                startMediaDescriptionActivity(imageView, position);
            }
        };

        RecyclerViewEndListener listEndListener = new RecyclerViewEndListener() {
            @Override
            public void onEndReached() {
                // Skips the call while a page is in flight, so repeated end-of-list events do not
                // ask for the same page twice.
                if (!listLoaderStarted) {
                    if (!firsttime) {
                        search_icon.setVisibility(View.GONE);
                        createMediaRequest();
                    } else {
                        search_icon.setVisibility(View.VISIBLE);
                    }

                }
            }
        };

        //Creating a progress bar indicating function to be performed in background
        progressBar = new ProgressBar(this);
        // Tints the spinner with the app's orange colour.
        progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.orangeTextColor), PorterDuff.Mode.SRC_ATOP);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        params.setMargins(0, 20, 0, 20);
        progressBar.setLayoutParams(params);

        //Creating a list view to store list of media
        mediaListView = new MediaListView(this, mediaList, listener, listEndListener, progressBar, "search");

        position_category = getIntent().getIntExtra("position", 0);

        Integer id = getIntent().getIntExtra("id", 0);

        //Calling the request to fetch data
        createProgramRequest();
        // The search views are looked up after the category request is queued; Volley delivers the
        // answer on the main thread, so it cannot run before onCreate returns.
        initializeView();
        initializeListeners();
    }

    //------------------------------------------------------------------------------------------------

    private void initializeView() {
        etSearch = (EditText) findViewById(R.id.etSearch);
        ibSearch = (ImageButton) findViewById(R.id.ibSearch);
    }

    //------------------------------------------------------------------------------------------------

    private void initializeListeners() {
        etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!etSearch.isFocusable()) {
                    etSearch.setFocusableInTouchMode(true);
                    etSearch.setFocusable(true);
                    etSearch.requestFocus();
                    // Sends a synthetic down-and-up touch at the field's origin so the field, once
                    // made focusable, handles this click like a tap.
                    etSearch.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
                    etSearch.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));
                }
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //On search click
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The keyboard's search key runs the same path as the search button; returning
                    // true consumes the action.
                    searchRequest();
                    return true;
                }
                return false;
            }
        });

        ibSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchRequest();
            }
        });
    }

    //------------------------------------------------------------------------------------------------
    //On Search Click

    private void searchRequest() {
        // hideKeyboard copes with no focused view.
        hideKeyboard(this);

        //Initializing search
        search = etSearch.getText().toString().trim();

        //Encoding spaces in search keyword
        if (search.contains("")) {
            // The keyword goes into the request URL, so spaces are encoded: "green tree" becomes
            // "green%20tree"; other characters are sent as typed.
            search = search.replaceAll(" ", "%20");
        }

        //Condition to check whether search keyword is invalid or not
        if (search.equals("") || search.equals(" ")) {
            // An entry of only spaces trims to empty and lands here, so no request is sent.
            Toast.makeText(SearchMenu.this, "Invalid Keyword", Toast.LENGTH_SHORT).show();
        } else {
            //Request to fetch data
            mediaList.clear();
            // A new search drops earlier results and clears firsttime, which lets end-of-list
            // loading run from now on.
            mediaListView.initializeView();
            firsttime = false;
            progressBar.setVisibility(View.VISIBLE);
            // Paging restarts at 1 for the new keyword.
            page = 1;
            createMediaRequest();
        }
    }

    //------------------------------------------------------------------------------------------------

    @Override
    protected void onResume() {
        super.onResume();
    }

    //------------------------------------------------------------------------------------------------
    //To open description page on list item click

    private void startMediaDescriptionActivity(View view, int position) {
        //Creating intent and passing selected media
        Intent intent = new Intent(this, ActivityMediaDescription.class);

        // The position comes from the list view's click and indexes mediaList, which holds every
        // page loaded so far.
        intent.putExtra("media_description_argument", mediaList.get(position));

        if (selectedCategoriesList.size() != 0) {
            // An id of 0 is added only when a category filter is active; otherwise no id extra is
            // sent.
            intent.putExtra("id",0);
        }

        //To apply shared transitions between activities
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, new Pair<View, String>(view, getString(R.string.transition_name_image)));
        // The transition pairs the tapped image with the shared transition name so the next screen
        // can animate it.
        ActivityCompat.startActivity(this, intent, options.toBundle());

    }

    //------------------------------------------------------------------------------------------------

    private void createMediaRequest() {
        // Set before the request goes out; onResponse and onErrorResponse both clear it, so the
        // end-of-list listener is blocked only while this page is in flight.
        listLoaderStarted = true;

        //Printing log
        Log.e(LOG_TAG, Constants.getSearchcomplete(page, PAGE_SIZE, lang, search, selectedCategoriesList));

        // page++ builds the URL with the current page and then advances it: page 1 is requested,
        // and page becomes 2 for the next end-of-list call.
        Requests.createDataFetchRequest(getApplicationContext(), Constants.getSearchcomplete(page++, PAGE_SIZE, lang, search, selectedCategoriesList), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Cleared first so a parse failure below still frees the loader; a status other
                // than 200 changes no view, and the spinner stays as it was.
                listLoaderStarted = false;
                try {
                    //Getting response in form of json and making bean from it
                    int status = JSON.getJSONResponseStatus(response);

                    //Fetching data if request proceeds successfully
                    if (200 == status) {
                        //Getting data from response
                        tempList = JSON.getMediaBeanListFromJSONArray(JSON.getMediaJSONArray(response));

                        //Checking if data is received from server
                        if (tempList.size() != 0) {
                            // Appends rather than replaces, so pages build up in the order they
                            // arrive.
                            mediaList.addAll(tempList);
                            updateMediaList();
                        }
                        // A short page means nothing follows it: 13 rows with PAGE_SIZE 20 hides
                        // the spinner, while exactly 20 rows keeps it for the next call.
                        if (tempList.size() < PAGE_SIZE) {
                            progressBar.setVisibility(View.GONE);

                        }
                        // The empty message shows only when both this page and the whole list are
                        // empty, which is the case when the first page of a search finds nothing.
                        if (tempList.size() < 1 && mediaList.size() < 1) {
                            emptyList.setVisibility(View.VISIBLE);
                            search_icon.setVisibility(View.VISIBLE);
                        } else {
                            emptyList.setVisibility(View.GONE);
                            search_icon.setVisibility(View.GONE);
                        }
                    }
                } catch (JSONException e) {
                    //Printing log
                    e.printStackTrace();

                    // A parse failure hides the spinner and shows a server error dialog; results
                    // already loaded stay listed.
                    progressBar.setVisibility(View.GONE);
                    Dialogs.showMessageDialog(SearchMenu.this, "Error!", "Please contact Server Administrator");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                //Printing log
                Log.e(LOG_TAG, "", error);
                // The page that failed is asked again at the next end of the list.
                listLoaderStarted = false;
                // If page 2 was requested, page became 3; stepping back makes the next request ask
                // for page 2 again.
                page--;

                //Showing error dialog
                if (mediaList.isEmpty()) {
                    // The empty message appears only if nothing has been loaded; rows from earlier
                    // pages stay visible.
                    emptyList.setVisibility(View.VISIBLE);
                }
                search_icon.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                Dialogs.showMessageDialog(SearchMenu.this, "Error!", "Could not connect to server. \nPlease make sure you have internet connection.");
            }
        });
    }

    private void createProgramRequest() {
        // The spinner shows while the categories load and is hidden on success, on a parse error
        // and on a network error.
        progressBar.setVisibility(View.VISIBLE);

        Requests.createDataFetchRequest(getApplicationContext(), "https://library.example/medialibraryservice/category/app/7", new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    //Getting response in form of json and making bean from it
                    int status = JSON.getJSONResponseStatus(response);

                    //Fetching data if request proceeds successfully
                    if (200 == status) {
                        //Getting data from response
                        categoryList = JSON.getCategoryMediaBeanListFromJSONArray(JSON.getCategoriesJSONArray(response));
                        // The arrays are sized from the answer and share indices with
                        // categoryList, which the dialog listener uses to look up the id of a
                        // ticked name.
                        categories = new String[categoryList.size()];
                        categories_id = new int[categoryList.size()];
                        categoriesSelected = new boolean[categoryList.size()];

                        for (int i = 0; i < categoryList.size(); i++) {
                            categories[i] = categoryList.get(i).getValue();
                            // Every category starts unchecked after a fresh load.
                            categoriesSelected[i] = false;
                        }
                    }
                } catch (JSONException e) {
                    //Printing log
                    e.printStackTrace();
                    Dialogs.showMessageDialog(SearchMenu.this, "Error!", "Please contact Server Administrator");
                }
                // Runs after both the parsed answer and a JSONException, so the spinner never
                // stays up once the answer is handled.
                progressBar.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                //Printing log
                Log.e(LOG_TAG, "", error);
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    private void createCategoryRequest() {
        // Fetches the same category list as createProgramRequest but shows no spinner or error
        // dialog and does not allocate categories_id.
        Requests.createDataFetchRequest(getApplicationContext(), "https://library.example/medialibraryservice/category/app/7", new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    //Getting response in form of json and making bean from it
                    int status = JSON.getJSONResponseStatus(response);

                    //Fetching data if request proceeds successfully
                    if (200 == status) {
                        //Getting data from response
                        categoryList = JSON.getCategoryMediaBeanListFromJSONArray(JSON.getCategoriesJSONArray(response));
                        categories = new String[categoryList.size()];
                        categoriesSelected = new boolean[categoryList.size()];

                        for (int i = 0; i < categoryList.size(); i++) {
                            categories[i] = categoryList.get(i).getValue();
                            categoriesSelected[i] = false;
                        }
                    }
                } catch (JSONException e) {
                    //Printing log
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                //Printing log
                Log.e(LOG_TAG, "", error);
            }
        });
    }

    //------------------------------------------------------------------------------------------------

    private void updateMediaList() {
        // Pushes the whole accumulated list to the view.
        mediaListView.updateList(mediaList);
        // Also clears the loader flag, so the list resets in refreshRequest and filterRequest
        // leave end-of-list loading open.
        listLoaderStarted = false;
        // The search icon shows only when nothing is listed.
        if (mediaList.size() == 0) {
            search_icon.setVisibility(View.VISIBLE);
        } else {
            search_icon.setVisibility(View.GONE);
        }
    }

    //Creating option menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.media_menu, menu);

        //Removing item from the menu
        menu.removeItem(R.id.refresh);

        return super.onCreateOptionsMenu(menu);

    }
    //-----------------------------------------------------------------------------------------------

    //Hide keyboard


    public static void hideKeyboard(AppCompatActivity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentFocusedView = activity.getCurrentFocus();

        if (currentFocusedView == null) {
            // With no focused view, a new View stands in so getWindowToken can still be called on
            // a non-null object.
            currentFocusedView = new View(activity);
        }
        // Flags 0 ask for the soft keyboard to be hidden without extra conditions.
        inputMethodManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
    }

    //To handle selected options

    //------------------------------------------------------------------------------------------------

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //Getting respective id of selected option
        if (item.getItemId() == R.id.filter) {
            //Categories may not be loaded yet
            if (categories != null && categories.length != 0) {
                // Filter passes to the default handling only once categories have loaded; before
                // that a wait toast shows, and the item still reaches the super call at the end.
                return super.onOptionsItemSelected(item);
            } else {
                Toast.makeText(getApplicationContext(), "Please wait..", Toast.LENGTH_SHORT).show();
            }
        } else if (item.getItemId() == R.id.refresh) {

            // Refresh clears the keyword and reloads page 1 before the keyboard is hidden.
            refreshRequest();
            hideKeyboard(this);
            return super.onOptionsItemSelected(item);
        }
        return super.onOptionsItemSelected(item);
    }

    //------------------------------------------------------------------------------------------------

    private void refreshRequest() {
        //Clearing search
        search = "";
        // Unlike searchRequest, the empty keyword is not rejected here, and firsttime is left
        // unchanged.
        etSearch.setText(search);

        //Requesting to fetch data
        mediaList.clear();
        // Calling updateMediaList on the emptied list clears the shown rows and shows the search
        // icon before the new first page arrives.
        updateMediaList();
        progressBar.setVisibility(View.VISIBLE);
        page = 1;

        //Creating request
        createMediaRequest();
    }

    private void clearSelectedCategoryList() {
        selectedCategoriesList.clear();
        // The checked array exists only after the category answer, hence the null check; the ids
        // are cleared either way.
        if (categoriesSelected != null)
            for (int i = 0; i < categoriesSelected.length; i++)
                categoriesSelected[i] = false;
    }

    private void filterDialog() {
        //Closing keyboard on pressing of filter option
        hideKeyboard(this);

        //Creating filter dialog
        DialogViews.showListSelectionView(SearchMenu.this, "Categories", categories, categoriesSelected, new DialogInterface.OnMultiChoiceClickListener() {
                    //To handle filter selection
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                        //Getting the id associated with respective filter
                        categoriesSelected[which] = isChecked;
                        // which indexes categoryList in the same order as categories, so the id
                        // matches the ticked name.
                        Integer idAtPosition = categoryList.get(which).getId();

                        //Adding the filter to selected filters list
                        if (isChecked)
                            selectedCategoriesList.add(idAtPosition);
                            //Removing the filter from selected filters list
                        else {
                            // idAtPosition is an Integer, so List.remove(Object) drops the
                            // matching id value rather than the element at that index: id 12 is
                            // removed wherever it sits in the list.
                            selectedCategoriesList.remove(idAtPosition);
                        }
                    }
                }, new DialogInterface.OnClickListener() {
                    //On clicking filter
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }
        );
    }

    /**
     * Keeps the current keyword and the checked category ids, clears the results and restarts
     * paging at 1.
     */
    private void filterRequest() {
        //Clearing media list and updating view
        mediaList.clear();
        updateMediaList();

        //Setting progress bar to visible
        progressBar.setVisibility(View.VISIBLE);
        page = 1;

        //Creating request
        createMediaRequest();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
