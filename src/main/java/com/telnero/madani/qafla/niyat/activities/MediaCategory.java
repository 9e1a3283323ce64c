/*
 * Shows a main menu of eight fixed intention categories in a RecyclerView and sends each tap to
 * another screen, with an overflow popup for profile, sync, sharing, rating, about and logout.
 * onCreate builds the views, fills categoryList, hands it with the tap listener to
 * MediaCategoryAdapter, prepares the note dialog and may show it once after the splash flag is
 * set. The sync item reads pending intentions from DatabaseHelper, posts them as one JSON request
 * through Volley's app-wide queue, and on a 200 status writes each one back to the database.
 * pDialog and alertDialog are shared by these paths and are dismissed in onDestroy.
 */
package com.telnero.madani.qafla.niyat.activities;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.telnero.madani.qafla.niyat.R;
import com.telnero.madani.qafla.niyat.adapters.MediaCategoryAdapter;
import com.telnero.madani.qafla.niyat.callback.RecylerViewListenerCategory;
import com.telnero.madani.qafla.niyat.enums.ProfileType;
import com.telnero.madani.qafla.niyat.enums.UserType;
import com.telnero.madani.qafla.niyat.reusableviews.Toolbar;
import com.telnero.madani.qafla.niyat.serverbeans.IntensionModel;
import com.telnero.madani.qafla.niyat.serverbeans.ModelProfile;
import com.telnero.madani.qafla.niyat.utilities.AppController;
import com.telnero.madani.qafla.niyat.utilities.CategoryMedia;
import com.telnero.madani.qafla.niyat.utilities.Connectivity;
import com.telnero.madani.qafla.niyat.utilities.DatabaseHelper;
import com.telnero.madani.qafla.niyat.utilities.Dialog_language;
import com.telnero.madani.qafla.niyat.utilities.Preferences;
import com.telnero.madani.qafla.niyat.utilities.SharedPreferencesFunctions;
import com.telnero.madani.qafla.niyat.utilities.Utilities;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Main menu screen: shows a fixed list of categories and opens the matching screen for each.
 */

public class MediaCategory extends BaseDownloadingActivity {

    private static final String LOG_TAG = MediaCategory.class.getSimpleName();
    private boolean flagAudio;
    /**
     * Modal progress dialog reused for every sync; showDialog and hideDialog check isShowing, so
     * repeated calls leave at most one dialog on screen.
     */
    private ProgressDialog pDialog;
    /**
     * Spinner added at runtime to R.id.layout; because the list is built synchronously, it is
     * hidden again at the end of createProgramList.
     */
    ProgressBar progressBar;
    boolean[] categoriesSelected;
    int[] categories_id;
    String[] categories;
    RecyclerView category_list;
    ArrayList<String> menuitem;
    ImageView menu, back_button_header, seach_button_header;
    private DatabaseHelper helper;
    /**
     * Pending rows read by pushDataToServer; syncIntentions receives them as a final parameter so
     * the response listener can read them again after the request returns.
     */
    private List<IntensionModel> list;
    private ModelProfile user;
    /**
     * Note dialog built once by infoDialogMessage during onCreate; showInfoPopup, hideInfoPopup
     * and onDestroy all dereference it, so they rely on that call having run first.
     */
    private AlertDialog alertDialog;
/**
 * Menu entries in display order; an entry's index is the position the listener receives, so
 * reordering here changes which screen each row opens.
 */
List<CategoryMedia> categoryList;
    MediaCategoryAdapter categoryadapter;
/**
 * Dispatches on position alone, except the Books branch, which also forwards the id and type it is
 * given.
 */
RecylerViewListenerCategory listener;
    /**
     * Guards the About Us item: it is cleared when that item opens the note and set again by
     * hideInfoPopup, so another About Us tap while the note is open does nothing.
     */
    private boolean isEnable = true;

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Builds the menu screen. The listener is assigned before createProgramList() because the
     * adapter is given the listener's value when it is built. infoDialogMessage() runs before the
     * startup check because showInfoPopup() uses alertDialog.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actvity_media_category);

        //Getting Instance Id from Firebase.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();

        Toolbar toolbar = new Toolbar("QAFILA INTENTION", MediaCategory.this);
        toolbar.initializeView();


        // Opens the overflow popup anchored under the menu icon.
        menu = findViewById(R.id.menu);
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopup(view);
            }
        });

        // Logs only whether a token was obtained, not the token itself
        Log.d("HSN", "Refreshed token received: " + (refreshedToken != null));

        // Created once here so syncIntentions and hideDialog always have a dialog to check;
        // setCancelable(false) keeps the back key from hiding it while a request is pending.
        pDialog = new ProgressDialog(MediaCategory.this);
        pDialog.setCancelable(false);
        pDialog.setMessage("Please wait ...");

        progressBar = new ProgressBar(MediaCategory.this);
        // Tints the indeterminate spinner with the app's orange colour; SRC_ATOP keeps the
        // drawable's shape and replaces only its colour.
        progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.orangeTextColor), PorterDuff.Mode.SRC_ATOP);


        // Shared DatabaseHelper instance; pushDataToServer and the sync response both read and
        // write through it.
        helper = DatabaseHelper.getInstance(MediaCategory.this);

        // Wrap-content size, centred, with 20 px of margin above and below; these params are set
        // on the spinner before it is added to the layout.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        params.setMargins(0, 20, 0, 20);

        menuitem = new ArrayList<>();
        menuitem.add("Introduction");
        menuitem.add("Updates");
        menuitem.add("Downloads");
        menuitem.add("About Us");
        menuitem.add("Share");
        menuitem.add("More Apps");
        menuitem.add("Contact");
        menuitem.add("Friday");

        categoryList=new ArrayList<>();
        progressBar.setLayoutParams(params);
        back_button_header = findViewById(R.id.back_button_header);
        seach_button_header = findViewById(R.id.seach_button_header);

        ((LinearLayout) findViewById(com.telnero.madani.qafla.niyat.R.id.layout)).addView(progressBar);


        // Positions follow the order of the items added in createProgramList()
        listener=new RecylerViewListenerCategory() {
            @Override
            public void onClick(View v, int position, int id,String type)  {

               // Books entry. It passes the entry's value as "cat", its id as "id" and the
               // adapter's type as "type". It is the only branch that reads categoryList.
               if (position==7)
                {
                    Intent intent = new Intent(getApplicationContext(), ActivityBookList.class);
                    intent.putExtra("position", position);
                    intent.putExtra("cat", categoryList.get(position).getValue());
                    intent.putExtra("id", id);
                    intent.putExtra("type", type);
                    startActivity(intent);

                }

                else if (position == 0) {
                    // My Intention opens Intension with the SELF role and needs no login.
                    Intent i = new Intent(getApplicationContext(), Intension.class);
                    i.putExtra("intentionRole", UserType.SELF.getValue());
                    startActivity(i);
                } else if (position == 3) {
                    // Other Friday Intentions depends on the login flag; both branches send the
                    // same OTHERJUMMA role, so only the target screen changes.
                    if (SharedPreferencesFunctions.isLogin(getApplicationContext())) {
                        Intent i = new Intent(getApplicationContext(), Intension.class);
                        i.putExtra("intentionRole", UserType.OTHERJUMMA.getValue());
                        startActivity(i);
                    } else {
                        Intent i = new Intent(getApplicationContext(), LoginPage.class);
                        i.putExtra("intentionRole", UserType.OTHERJUMMA.getValue());
                        startActivity(i);
                    }
                } else if (position == 2) {
                    // Other's Intention follows the same login rule as position 3 but sends the
                    // OTHER role.
                    if (SharedPreferencesFunctions.isLogin(getApplicationContext())) {
                        Intent i = new Intent(getApplicationContext(), Intension.class);
                        i.putExtra("intentionRole", UserType.OTHER.getValue());
                        startActivity(i);
                    } else {
                        Intent i = new Intent(getApplicationContext(), LoginPage.class);
                        i.putExtra("intentionRole", UserType.OTHER.getValue());
                        startActivity(i);
                    }
                } else if (position == 6) {
                    // Dua opens ImageCategory, the same screen the popup's dua item opens.
                    Intent intent = new Intent(getApplicationContext(), ImageCategory.class);
                    startActivity(intent);

                }
                else if (position == 1) {
                    // Friday Intentions opens JummaIntension with the SELF role, as the popup's
                    // friday item does.
                    Intent intent = new Intent(getApplicationContext(), JummaIntension.class);
                    intent.putExtra("intentionRole", UserType.SELF.getValue());
                    startActivity(intent);
                } else if (position == 5) {
                    // Calendar is not imported, so this is the activity class of that name in this
                    // package, not java.util.Calendar.
                    Intent i = new Intent(getApplicationContext(), Calendar.class);
                    startActivity(i);
                } else if (position == 4) {
                    // Intention List opens Performance with day, month and year each sent as the
                    // string "0".
                    Intent i = new Intent(getApplicationContext(), Performance.class);
                    i.putExtra("day", String.valueOf(0));
                    i.putExtra("month", String.valueOf(0));
                    i.putExtra("year", String.valueOf(0));
                    startActivity(i);
                }

            }
        };


        // Goes through onBackPressed, the same path as the system back key.
        back_button_header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        seach_button_header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), SearchMenu.class);
                startActivity(i);
            }
        });
        // Must come before createProgramList(), which sets the adapter on category_list.
        initializeViews();
        createProgramList();


        infoDialogMessage();

        // The note shows on start only while the "note" preference is unset and "isSplash" is set;
        // isSplash is cleared before showing, so it appears once per time that flag is set, and
        // never once the user ticks the checkbox.
        if (!Preferences.checkPreference(MediaCategory.this, "note")) {

            if (Preferences.checkPreference(MediaCategory.this, "isSplash")) {
                Preferences.setPreference(MediaCategory.this, "isSplash", false);
                showInfoPopup();
            }
        }
    }

    private void createProgramList() {
        // All eight entries use 111 and an empty third argument, so the listener tells them apart
        // only by position, 0 for this first entry through 7 for Books.
        categoryList.add(new CategoryMedia(111, "My Intention", "", "اپنی مدنی قافلے کی نیت"));
        categoryList.add(new CategoryMedia(111, "Friday Intentions", "", "جمعہ کی نیت"));
        categoryList.add(new CategoryMedia(111, "Other's Intention", "", "دیگر اسلامی بھائیوں کی نیت"));
        categoryList.add(new CategoryMedia(111, "Other Friday Intentions", "", "دیگر اسلامی بھائیوں کی جمعہ کی نیت"));
        categoryList.add(new CategoryMedia(111, "Intention List", "", "نیتوں کی فہرست"));
        categoryList.add(new CategoryMedia(111, "Calendar", "", "کیلنڈر"));
        categoryList.add(new CategoryMedia(111, "Dua", "", "دعا"));
        categoryList.add(new CategoryMedia(111, "Books", "", "کتابیں"));

        category_list.setAdapter(new MediaCategoryAdapter(getApplicationContext(),listener,categoryList,"program"));

        // Nothing here waits on the network, so the spinner is hidden as soon as the adapter is
        // set.
        progressBar.setVisibility(View.GONE);
    }

    private void initializeViews() {
        // Vertical linear list; setHasFixedSize(false) lets it resize with its content, and nested
        // scrolling is turned off for it.
        category_list = (RecyclerView) findViewById(R.id.category_list);
        category_list.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        category_list.setHasFixedSize(false);
        category_list.setNestedScrollingEnabled(false);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * Inflates custom_menu into a new focusable PopupWindow on each tap of the menu icon, shown 40
     * px to the left of and 18 px below the anchor's bottom-left corner. Every item dismisses the
     * popup; share, review and more-apps first check for a connection and show a toast instead
     * when offline.
     */
    public void showPopup(View v) {
        final PopupWindow popupWindow = new PopupWindow(MediaCategory.this);
        LayoutInflater inflater = (LayoutInflater) this
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customView = inflater.inflate(R.layout.custom_menu, null);

        popupWindow.setFocusable(true);
        popupWindow.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(customView);
        popupWindow.showAsDropDown(v, -40, 18);

        final TextView profile = (TextView) customView.findViewById(R.id.profile);
        profile.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Profile opens in edit mode through ProfileType.EDIT.
                Intent i = new Intent(getApplicationContext(), Profile.class);
                i.putExtra("type", ProfileType.EDIT.getValue());
                startActivity(i);
                popupWindow.dismiss();
            }
        });

        final TextView sync = (TextView) customView.findViewById(R.id.sync_performance);
        sync.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // pushDataToServer returns once the request is queued, so the popup closes while
                // the upload is still pending.
                pushDataToServer();

                popupWindow.dismiss();
            }
        });

        final TextView friday_intention = (TextView) customView.findViewById(R.id.friday_intention);
        friday_intention.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), JummaIntension.class);
                i.putExtra("intentionRole", UserType.SELF.getValue());
                startActivity(i);
                popupWindow.dismiss();
            }
        });

        final TextView share = (TextView) customView.findViewById(R.id.share);
        share.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popupWindow.dismiss();
                if (Utilities.isOnline(MediaCategory.this)) {
                    startShareActivity();
                } else {
                    showToast("No Internet Connection");
                }
            }
        });

        final TextView review = (TextView) customView.findViewById(R.id.review);
        review.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popupWindow.dismiss();
                if (Utilities.isOnline(MediaCategory.this)) {
                    startReviewActivity();
                } else {
                    showToast("No Internet Connection");
                }
            }
        });


        final TextView moreapp = (TextView) customView.findViewById(R.id.moreapp);
        moreapp.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popupWindow.dismiss();
                if (Utilities.isOnline(MediaCategory.this)) {
                    startMoreApplicationsActivity();
                } else {
                    showToast("No Internet Connection");
                }
            }
        });

        final TextView aboutus = (TextView) customView.findViewById(R.id.aboutus);
        aboutus.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popupWindow.dismiss();
                if (isEnable) {
                    showInfoPopup();
                    isEnable = false;
                }

            }
        });

        final TextView dua = (TextView) customView.findViewById(R.id.dua);
        dua.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popupWindow.dismiss();

                Intent intent = new Intent(getApplicationContext(), ImageCategory.class);
                startActivity(intent);

            }
        });

        final TextView logout = (TextView) customView.findViewById(R.id.logout);
        logout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Logout only clears the stored login flag; after it, the two Other entries route
                // to LoginPage. The stored profile id and local rows are not touched here.
                popupWindow.dismiss();
                Toast.makeText(getApplicationContext(), "you have successfully logged out.", Toast.LENGTH_SHORT).show();
                SharedPreferencesFunctions.setisLogin(getApplicationContext(), false);
            }
        });
    }

    private void startContactActivity() {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.org.example/islam/support"));
        startActivity(browserIntent);
    }


    /**
     * Opens the developer page with a view intent; if no activity can handle it, a toast is shown
     * instead of letting ActivityNotFoundException escape.
     */
    private void startMoreApplicationsActivity() {
        Uri uri = Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID");
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            showToast("unable to find market app");
        }

    }


    /**
     * Sends a plain-text share through the chooser, with the app name as subject and a store link
     * built from this package name; any exception is caught and ends without a message.
     */
    private void startShareActivity() {
        String appPackageName = getPackageName();
        String applicaitonName = getResources().getString(com.telnero.madani.qafla.niyat.R.string.app_name);
        try {
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_SUBJECT, applicaitonName);
            String textVisit = "Madani Qafla Android App!\nPlease visit it on Play Store;\n"
                    + "https://play.google.com/store/apps/details?id=" + appPackageName;
            i.putExtra(Intent.EXTRA_TEXT, textVisit);
            startActivity(Intent.createChooser(i, "Share Application"));


        } catch (Exception e) {
        }
    }

    /**
     * Tries the market: scheme first, which store apps handle; if no activity accepts it, falls
     * back to the web page for the same package.
     */
    private void startReviewActivity() {
        String appPackageName = getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (android.content.ActivityNotFoundException anfe) {
            startActivity(
                    new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="
                            + appPackageName)));
        }
    }

    /**
     * Checks connectivity before any database read; only rows returned by getIntentions for "sync"
     * are sent, and an empty result ends with a toast and no request.
     */
    private void pushDataToServer() {
        if (Connectivity.isInternetOn(this, false)) {
            list = helper.getIntentions("sync");
            user = helper.getUser();
            if (list.size() != 0) {
                syncIntentions(list);
            } else {
                showToast("All intention submitted...");
            }
        } else {
            showToast("No Internet Connection");
        }

    }

    /**
     * Builds one request body holding the server key, the stored profile id and an addQaflaRequest
     * array with one object per intention, then queues it on AppController's shared Volley queue.
     * The progress dialog is shown first and hidden on each outcome: success, non-200 status, JSON
     * error and network error.
     */
    public void syncIntentions(final List<IntensionModel> list) {
        showDialog();
        JSONObject jsonObject = new JSONObject();
        JSONArray jarray = new JSONArray();
        try {
            jsonObject.put("key", getString(R.string.server_key));
            jsonObject.put("profileId", SharedPreferencesFunctions.getProfleId(getApplicationContext()));
        } catch (Exception e1) {

        }

        for (int i = 0; i < list.size(); i++) {
            JSONObject obj = new JSONObject();
            try {
                obj.put("name", list.get(i).getName());
                obj.put("mobileNo", list.get(i).getPhone_number());
                obj.put("country", list.get(i).getCountry());
                obj.put("city", list.get(i).getCity());
                obj.put("address", list.get(i).getAddress());
                // Dates are sent as day/month/year strings passed through
                // Utilities.getDateFormDateLong; for example, day 5 and month 3 give "5/3/"
                // followed by the year, and the converted form is decided in that helper.
                obj.put("startDate", Utilities.getDateFormDateLong(list.get(i).getStart_day()
                                + "/" + list.get(i).getStart_month() + "/"
                                + list.get(i).getStart_year()));
                obj.put("endDate", Utilities.getDateFormDateLong(list.get(i).getEnd_day()
                        + "/" + list.get(i).getEnd_month() + "/"
                        + list.get(i).getEnd_year()));
                obj.put("qaflaDays", list.get(i).getDays());
                obj.put("travel", list.get(i).getIstravel());
                // enable is always sent as the string "true", not as a boolean.
                obj.put("enable", "true");
                obj.put("intentionRole", list.get(i).getIntention_role());

                jarray.put(obj);


            } catch (JSONException e1) {
                // A JSON error drops only this intention from the array; the loop goes on and the
                // request is still sent with the other items.
                e1.printStackTrace();
                hideDialog();
            }
        }

        try {
            // The array is attached after the loop, so it holds only the items built without
            // error.
            jsonObject.put("addQaflaRequest", jarray);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        JsonObjectRequest request_json = new JsonObjectRequest("https://server.example/madaniqafla/qaflaintentions", jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d("HSN", "AmountResponse: " + response.toString());
                        try {

                            // Only status 200 rewrites the rows; any other status closes the
                            // dialog with no toast and leaves the database as it was.
                            if (response.getInt("status") == 200) {
                                showToast("Sync intention Successfully...");
                                // Store each sent intention again, marked as synced
                                for (int i = 0; i < list.size(); i++) {
                                    // Rebuilds each model from the sent item, joining its dates
                                    // back into day/month/year strings and using the currently
                                    // stored profile id; jumma type is not a constructor argument,
                                    // so it is set on the next line.
                                    IntensionModel model = new IntensionModel(list.get(i).getStart_day() + "/" + list.get(i).getStart_month() + "/" + list
                                            .get(i).getStart_year(), list.get(i).getEnd_day() + "/" + list.get(i).getEnd_month() + "/" + list.get(i).getEnd_year(),
                                            SharedPreferencesFunctions.getProfleId(getApplicationContext()), list.get(i).getName(), list.get(i).getPhone_number(),
                                            list.get(i).getCountry(), list.get(i).getCity(), list.get(i).getAddress(),
                                            list.get(i).getDays(), list.get(i).getIntention_id(), list.get(i).getIstravel(), list.get(i).getIntention_role());
                                    model.setJumma_type(list.get(i).getJumma_type());
                                    helper.addIntension(model, 1);
                                }
                            }
                            hideDialog();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            hideDialog();
                        }
                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and timeout errors land here; no row is rewritten on this path.
                Log.e("HSN", "Project Error: " + error.getMessage());
                hideDialog();
            }
        });
        // The one attempt waits up to 50000 ms. retry() hides the dialog and gives up, so the
        // error listener runs.
        request_json.setRetryPolicy(new RetryPolicy() {
            @Override
            public int getCurrentTimeout() {
                return 50000;
            }

            @Override
            public int getCurrentRetryCount() {
                return 50000;
            }

            @Override
            public void retry(VolleyError error) throws VolleyError {
                hideDialog();
                throw error;
            }
        });
        // Volley delivers both listeners on the main thread, which is why they can show toasts and
        // dismiss the dialog directly.
        AppController.getInstance().addToRequestQueue(request_json);
    }

    /**
     * Shows the given dialog, then replaces its window attributes with full width, wrap-content
     * height and a 0.7 dim amount, and adds FLAG_DIM_BEHIND, which the dim amount needs to take
     * effect.
     */
    private void showDialog(Dialog_language showDetail) {
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.dimAmount = 0.7f;
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        showDetail.show();
        showDetail.getWindow().setAttributes(lp);
        showDetail.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    private void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * The isShowing check keeps a second sync tap from calling show() on a dialog that is already
     * visible.
     */
    private void showDialog() {
        if (!pDialog.isShowing()) {
            pDialog.show();
        }
    }

    private void hideDialog() {
        if (pDialog.isShowing()) {
            pDialog.dismiss();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a sync dialog or the note from staying attached after the
        // activity is destroyed.
        hideDialog();
        alertDialog.dismiss();
    }

    /**
     * Builds the note dialog without showing it: non-cancelable, centred and full width. Its
     * checkbox mirrors and writes the "note" preference, and both the close image and the back key
     * go through hideInfoPopup, so isEnable is reset however the note is closed.
     */
    private void infoDialogMessage() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(MediaCategory.this, R.style.DialogTheme);
        View dialogView = this.getLayoutInflater().inflate(R.layout.custom_note_layout, null);
        dialogBuilder.setView(dialogView);

        alertDialog = dialogBuilder.create();
        alertDialog.setCancelable(false);


        Window window = alertDialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);

        CheckBox checkBox = dialogView.findViewById(R.id.radioIsChceck);
        // The checkbox starts from the stored preference, so the note shows the user's current
        // choice each time it opens.
        if (Preferences.checkPreference(MediaCategory.this, "note")) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }

        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Written on every toggle rather than on close, so the choice is kept even if
                    // the activity is destroyed while the note is open.
                    Preferences.setPreference(MediaCategory.this, "note", true);
                } else Preferences.setPreference(MediaCategory.this, "note", false);
            }
        });

        ImageView ok_btn = dialogView.findViewById(R.id.imgClose);

        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideInfoPopup();
            }
        });
        alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes every key, not just back; with setCancelable(false),
                // this listener is the only way the back key closes the note.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    hideInfoPopup();
                }
                return true;
            }
        });
    }

    private void showInfoPopup() {

        // The isShowing check keeps the startup path and the About Us item from showing the note
        // twice.
        if (!alertDialog.isShowing())
            alertDialog.show();
    }

    private void hideInfoPopup() {
        if (alertDialog.isShowing())
            alertDialog.dismiss();
        // Runs even if the dialog was already closed, so About Us works again after any close.
        isEnable = true;
    }


}
