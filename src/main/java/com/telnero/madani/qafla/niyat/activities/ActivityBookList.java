/*
 * Shows the book catalogue. It starts from books cached in the local database and appends pages of
 * 20 fetched from the server, in the application language and optionally filtered by a search
 * term. Reaching the end of the list asks for the next page unless a request is already pending;
 * the response, error and list-update paths all clear that guard. The page number advances each
 * time a request is built and steps back on a network error. Tapping a book opens
 * ActivityBookDescription with the Book as an extra and a shared image transition.
 */
package com.telnero.madani.qafla.niyat.activities;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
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

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.telnero.madani.qafla.niyat.R;
import com.telnero.madani.qafla.niyat.callback.RecyclerViewClickListener;
import com.telnero.madani.qafla.niyat.callback.RecyclerViewEndListener;
import com.telnero.madani.qafla.niyat.databases.DatabaseAdapter;
import com.telnero.madani.qafla.niyat.reusableviews.BookListView;
import com.telnero.madani.qafla.niyat.reusableviews.Dialogs;
import com.telnero.madani.qafla.niyat.reusableviews.Toolbar;
import com.telnero.madani.qafla.niyat.serverbeans.Book;
import com.telnero.madani.qafla.niyat.utilities.Constants;
import com.telnero.madani.qafla.niyat.utilities.DatabaseHelper;
import com.telnero.madani.qafla.niyat.utilities.JSON;
import com.telnero.madani.qafla.niyat.utilities.Requests;
import com.telnero.madani.qafla.niyat.utilities.SharedPreferencesFunctions;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityBookList extends BaseDownloadingActivity {

    private final String LOG_TAG = getClass().getSimpleName();
    /**
     * Static, so every instance shares it. Set while a page request is in flight and cleared once
     * it is answered or fails.
     */
    private static boolean listLoaderStarted = false;
    /**
     * Number of books asked for per request. A page shorter than this is treated as the last one
     * and hides the progress bar.
     */
    private static final int PAGE_SIZE = 20;
    private DatabaseHelper db;
    private String lang;
    private List<Book> bookList;
    private BookListView bookListView;
    /**
     * Zero-based index of the next page to request. createBookRequest uses it and then increments
     * it.
     */
    private int page;
    ProgressBar progressBar;
    TextView emptyList;
    EditText etSearch;
    ImageButton ibSearch;
    /**
     * Current search term; null until the first search.
     */
    String search;
    ImageView back_button_header,seach_button_header;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);
        Toolbar toolbar= new Toolbar("Books",this);
        toolbar.initializeView();

        db = DatabaseHelper.getInstance(this);
        if (!DatabaseAdapter.isDatabaseAvailable())
            DatabaseAdapter.init(this);

        back_button_header = (ImageView) findViewById(R.id.back_button_header);
        seach_button_header = (ImageView) findViewById(R.id.seach_button_header);
        back_button_header.setImageResource(R.drawable.back);

        back_button_header.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {onBackPressed();}
        });
        seach_button_header.setVisibility(View.INVISIBLE);

        emptyList = (TextView) findViewById(R.id.emptyListTextView);

        bookList = new ArrayList<>();
        // The ArrayList created above is replaced at once by the database result. The list
        // therefore opens with cached books, and server pages are appended after them.
        bookList = db.getBooks();
        page = 0;
        search = null;
        lang = SharedPreferencesFunctions.getApplicationLanguage(this);

        RecyclerViewClickListener bookItemClickListener = new RecyclerViewClickListener() {
            @Override
            public void onClick(View view, int position) {
                View imageView = view.findViewById(R.id.ivImage);
                startBookDescriptionActivity(imageView, position);
            }
        };

        RecyclerViewEndListener recyclerViewEndListener = new RecyclerViewEndListener() {
            @Override
            public void onEndReached() {
                // The guard stops a second request for the same page while one is still pending.
                if (!listLoaderStarted)
                    createBookRequest();
            }
        };

        // The progress bar is built in code, tinted with the orange colour resource, given
        // 20-pixel top and bottom margins, and handed to BookListView.
        progressBar = new ProgressBar(this);
        progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.orangeTextColor), PorterDuff.Mode.SRC_ATOP);

        LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        parms.gravity = Gravity.CENTER;
        parms.setMargins(0, 20, 0, 20);
        progressBar.setLayoutParams(parms);
        bookListView = new BookListView(this, bookList, bookItemClickListener, recyclerViewEndListener, progressBar);
        bookListView.initializeView();

        initializeView();
        initializeListeners();
        // The first page is requested at once, on top of the cached books.
        createBookRequest();
    }

    private void initializeView() {
        etSearch = (EditText) findViewById(R.id.etSearch);
        ibSearch = (ImageButton) findViewById(R.id.ibSearch);
    }

    private void initializeListeners() {
        etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the first tap only, makes the field focusable and sends a synthetic down and
                // up touch at (0,0), so the field reacts as it would to a real tap.
                if(!etSearch.isFocusable()){
                    etSearch.setFocusableInTouchMode(true);
                    etSearch.setFocusable(true);
                    etSearch.requestFocus();
                    etSearch.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
                    etSearch.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));
                }
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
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

    /**
     * Hides the keyboard, then restarts paging at page 0 with the trimmed term. Clearing the list
     * also removes the cached books from view. An empty term keeps the current list and shows a
     * toast.
     */
    private void searchRequest() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View focusedView = getCurrentFocus();
        if (focusedView != null)
            imm.hideSoftInputFromWindow(focusedView.getWindowToken(),0);
        search = etSearch.getText().toString().trim();
        if (!search.equals("") && !search.equals(" ")) {
            bookList.clear();
            updateBookList();
            page = 0;
            createBookRequest();
        }else {
            Toast.makeText(this, "Invalid Keyword", Toast.LENGTH_SHORT).show();
        }
    }

    private void createBookRequest() {
        listLoaderStarted = true;
        // Post-increment means the URL uses the current page and the field then points to the next
        // one. For example, the first call asks for page 0 and leaves page at 1.
        String createBookUrl = Constants.getBookDataURl(page++, PAGE_SIZE, lang, search);
        Requests.createDataFetchRequest(getApplicationContext(), createBookUrl, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                listLoaderStarted = false;
                try {
                    List<Book> tempList = JSON.getBookBeanListFromJSONArray(JSON.getBookJSONArray(response));
                    // Books are saved to the database only when this page holds more items than
                    // the list shown so far. For example, 20 fetched against 5 cached saves all
                    // 20, while a later page of 20 against a list of 25 saves none.
                    if (tempList.size() > bookList.size())
                        for (Book book : tempList) {
                            db.addBooks(book);
                        }
                    bookList.addAll(tempList);
                    updateBookList();
                    if (tempList.size() < PAGE_SIZE) {
                        progressBar.setVisibility(View.GONE);
                    }
                    // The empty message appears only when nothing was fetched and nothing is
                    // shown.
                    if(tempList.size() < 1 && bookList.size() < 1) {
                        emptyList.setVisibility(View.VISIBLE);
                    }else{
                        emptyList.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    // A malformed response is reported as a server error and hides the progress
                    // bar. Unlike the network error path, the page counter stays advanced.
                    e.printStackTrace();
                    progressBar.setVisibility(View.GONE);
                    Dialogs.showMessageDialog(ActivityBookList.this, "Error!", "Please contact Server Administrator");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(LOG_TAG, "", error);
                // The page that failed is asked again at the next end of the list.
                listLoaderStarted = false;
                page--;
                if(bookList.isEmpty()) {
                    emptyList.setVisibility(View.VISIBLE);
                }
                progressBar.setVisibility(View.GONE);
                Dialogs.showMessageDialog(ActivityBookList.this, "Error!", "Could not connect to server. \nPlease make sure you have internet connection.");
            }
        });
    }

    private void startBookDescriptionActivity(View view, int position) {
        Intent intent = new Intent(this, ActivityBookDescription.class);
        // The Book travels as a Serializable extra under the key that ActivityBookDescription
        // reads.
        intent.putExtra("book_description_argument", bookList.get(position));
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(this,
                new Pair<View, String>(view, getString(R.string.transition_name_image)));
        ActivityCompat.startActivity(this, intent, options.toBundle());
    }

    private void updateBookList()
    {
        bookListView.updateList(bookList);
        // Also clears the end-of-list guard, including when a search empties the list.
        listLoaderStarted = false;
    }

    private void refreshRequest() {
        search = "";
        etSearch.setText(search);
        bookList.clear();
        updateBookList();
        progressBar.setVisibility(View.VISIBLE);
        page = 0;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
