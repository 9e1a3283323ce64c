/*
 * Collects one qafla intention for the role in the extra, checks it, works out its end date from
 * the chosen qafla's niyat days, and then posts it or stores it on the device. onCreate builds the
 * form: the title follows the role, and only the SELF role prefills name, phone, address, country
 * and city from the stored profile. Submit runs submitIntention, which validates the form and
 * builds an IntensionModel, then hands it to sendIntention when online. Both of sendIntention's
 * callbacks store the model through addIntension before finishing, so the intention is kept
 * whatever the server answers. setCountryCity and loadCities are static so Profile can drive its
 * own spinner pair with them.
 */
package com.telnero.madani.qafla.niyat.activities;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.telnero.madani.qafla.niyat.R;
import com.telnero.madani.qafla.niyat.adapters.CustomSpinnerAdapter;
import com.telnero.madani.qafla.niyat.enums.UserType;
import com.telnero.madani.qafla.niyat.reusableviews.Toolbar;
import com.telnero.madani.qafla.niyat.serverbeans.IntensionModel;
import com.telnero.madani.qafla.niyat.serverbeans.ModelProfile;
import com.telnero.madani.qafla.niyat.serverbeans.Qafla;
import com.telnero.madani.qafla.niyat.utilities.AppController;
import com.telnero.madani.qafla.niyat.utilities.DatabaseHelper;
import com.telnero.madani.qafla.niyat.utilities.SharedPreferencesFunctions;
import com.telnero.madani.qafla.niyat.utilities.Utilities;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The qafla intention form, for the "intentionRole" extra (a UserType value). The country and city
 * are stored and sent as their ids. The intention is sent when online and stored synced (1) on a
 * 200 status, else stored unsynced (0) for the menu's Sync.
 */
public class Intension extends AppCompatActivity {

    DatabaseHelper helper;
    ProgressDialog dialog;
    /**
     * Shared by the date picker and the end date, so both dates use the dd/MM/yyyy text that
     * submitIntention passes to Utilities.getDateFormDateLong.
     */
    SimpleDateFormat sdf;
    /**
     * Replaced by getStringExtra in onCreate, so it is null when the extra is missing.
     */
    String intentionRole = "";

    EditText name, phone, address;
    Spinner country, city, qaflaType;
    TextView startDate;
    /**
     * Backs the qafla spinner; submitIntention casts the selected item back to Qafla.
     */
    List<Qafla> qaflas;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intension);

        intentionRole = getIntent().getStringExtra("intentionRole");
        String title = "My Intention";
        // The constant goes first, so a null role matches no branch and keeps the "My Intention"
        // title.
        if (UserType.OTHER.getValue().equals(intentionRole)) {
            title = "Other's Intention";
        } else if (UserType.OTHERJUMMA.getValue().equals(intentionRole)) {
            title = "Other Friday Intention";
        }
        Toolbar toolbar = new Toolbar(title, this);
        toolbar.initializeView();

        helper = DatabaseHelper.getInstance(Intension.this);
        sdf = new SimpleDateFormat("dd/MM/yyyy");
        dialog = new ProgressDialog(Intension.this);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setTitle("Please wait.....");

        name = findViewById(R.id.et_name);
        phone = findViewById(R.id.et_phone);
        address = findViewById(R.id.et_address);
        country = findViewById(R.id.sp_country);
        city = findViewById(R.id.sp_city);
        qaflaType = findViewById(R.id.sp_qafla);
        startDate = findViewById(R.id.tv_start_date);

        qaflas = helper.getQafla();
        qaflaType.setAdapter(new CustomSpinnerAdapter(getApplicationContext(), qaflas));

        // These stay null for the other roles, so setCountryCity selects nothing and the spinners
        // keep their first entries.
        String countryId = null, cityId = null;
        if (UserType.SELF.getValue().equals(intentionRole)) {
            ModelProfile profile = helper.getUser();
            name.setText(profile.getName());
            phone.setText(profile.getPhonenumber());
            address.setText(profile.getAddress());
            countryId = profile.getCountry();
            cityId = profile.getCity();
        }
        setCountryCity(this, helper, country, city, countryId, cityId);

        startDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog opens on today; each pick replaces the text.
                Calendar c = Calendar.getInstance();
                new DatePickerDialog(Intension.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        Calendar picked = Calendar.getInstance();
                        // DatePicker months are zero-based like Calendar's, so they pass straight
                        // through; only the date part reaches the text through sdf.
                        picked.set(year, month, day);
                        startDate.setText(sdf.format(picked.getTime()));
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        Button submit = findViewById(R.id.btn_submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitIntention();
            }
        });
    }

    /**
     * Fills the country spinner from getCountryName() and the city spinner from getCity(country
     * id), selecting the given stored ids when they are set. Picking another country reloads the
     * cities. Profile uses the same pair of spinners.
     */
    static void setCountryCity(final Context context, final DatabaseHelper helper, final Spinner country,
                               final Spinner city, String countryId, String cityId) {
        final List<String> countries = helper.getCountryName();
        country.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, countries));
        if (countryId != null) {
            // Both spinners hold names, so the stored id becomes a name first. countryId must be
            // numeric or parseInt throws, and a name not in the list gives -1, which leaves the
            // first country selected.
            int position = countries.indexOf(helper.getCountryName(Integer.parseInt(countryId)));
            if (position >= 0) {
                country.setSelection(position);
            }
        }
        // Cities load once here for the country now selected, preselecting the stored city's name
        // when there is one.
        loadCities(context, helper, country, city, cityId == null ? null : helper.getCityName(Integer.parseInt(cityId)));
        country.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Starts at the position already shown, so a selection callback for that same position
            // does not reload the cities and lose the preselected city.
            int shown = country.getSelectedItemPosition();

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                if (position != shown) {
                    shown = position;
                    loadCities(context, helper, country, city, null);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    private static void loadCities(Context context, DatabaseHelper helper, Spinner country, Spinner city, String selected) {
        Object countryName = country.getSelectedItem();
        // With no country selected, id 0 is used for the lookup.
        List<String> cities = helper.getCity(String.valueOf(countryName == null ? 0 : helper.getCountryId(countryName.toString())));
        city.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, cities));
        // A name not in the new list leaves the spinner on its first city.
        if (selected != null && cities.indexOf(selected) >= 0) {
            city.setSelection(cities.indexOf(selected));
        }
    }

    private void submitIntention() {
        String nameText = name.getText().toString().trim();
        String phoneText = phone.getText().toString().trim();
        String addressText = address.getText().toString().trim();
        String start = startDate.getText().toString().trim();

        if (nameText.isEmpty() || phoneText.isEmpty() || addressText.isEmpty() || start.isEmpty()
                || country.getSelectedItem() == null || city.getSelectedItem() == null || qaflaType.getSelectedItem() == null) {
            showToast("Please fill all fields");
            return;
        }
        // A false result for this phone and start date stops the save before any model is built.
        if (!helper.checkIntension(phoneText, start)) {
            showToast("An intention for this number and start date already exists");
            return;
        }

        Qafla qafla = (Qafla) qaflaType.getSelectedItem();
        Calendar end = Calendar.getInstance();
        // The start text is parsed to millis so the days can be added with Calendar, which rolls
        // over month ends: a 3-day qafla starting on the 30th of a 31-day month ends on the 1st of
        // the next.
        end.setTimeInMillis(Utilities.getDateFormDateLong(start));
        // The niyat counts the start day, so a 3-day qafla starting on the 5th ends on the 7th.
        end.add(Calendar.DATE, qafla.getNiyat() - 1);

        // Country and city go in as ids looked up from the selected names, the days are the niyat
        // as text, and travel starts as "false".
        IntensionModel model = new IntensionModel(start, sdf.format(end.getTime()),
                SharedPreferencesFunctions.getProfleId(getApplicationContext()), nameText, phoneText,
                String.valueOf(helper.getCountryId(country.getSelectedItem().toString())),
                String.valueOf(helper.getCityId(city.getSelectedItem().toString())), addressText,
                String.valueOf(qafla.getNiyat()), intentionRole, "false", 0);

        // Offline, the model is stored unsynced at once and no request is made.
        if (Utilities.isOnline(Intension.this)) {
            sendIntention(model);
        } else {
            helper.addIntension(model, 0);
            showToast("No Internet Connection. The intention is saved and can be synced later.");
            finish();
        }
    }

    /**
     * The body is the one JummaIntension.setJumma sends: key and profileId, plus a one-element
     * addQaflaRequest array holding the intention.
     */
    private void sendIntention(final IntensionModel intensionModel) {
        JSONObject jsonObject = new JSONObject();
        JSONArray jarray = new JSONArray();
        try {
            jsonObject.put("key", getString(R.string.server_key));
            jsonObject.put("profileId", SharedPreferencesFunctions.getProfleId(getApplicationContext()));

            JSONObject obj = new JSONObject();
            obj.put("name", intensionModel.getName());
            obj.put("mobileNo", intensionModel.getPhone_number());
            obj.put("country", intensionModel.getCountry());
            obj.put("city", intensionModel.getCity());
            obj.put("address", intensionModel.getAddress());
            // The dates are sent as the values Utilities.getDateFormDateLong returns, not as the
            // model's text.
            obj.put("startDate", Utilities.getDateFormDateLong(intensionModel.getStart_day()));
            obj.put("endDate", Utilities.getDateFormDateLong(intensionModel.getEnd_day()));
            obj.put("qaflaDays", intensionModel.getDays());
            obj.put("travel", intensionModel.getIstravel());
            obj.put("enable", "true");
            obj.put("intentionRole", intensionModel.getIntention_role());
            jarray.put(obj);
            jsonObject.put("addQaflaRequest", jarray);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Shown before queueing; each callback dismisses it before the activity finishes.
        dialog.show();
        JsonObjectRequest request_json = new JsonObjectRequest("https://server.example/madaniqafla/qaflaintentions", jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d("HSN", "IntentionResponse: " + response.toString());
                        // optInt gives 0 when status is missing or not a number, so such a reply
                        // also stores the intention unsynced.
                        int issync = response.optInt("status") == 200 ? 1 : 0;
                        helper.addIntension(intensionModel, issync);
                        dialog.dismiss();
                        showToast(issync == 1 ? "success" : "The intention is saved and can be synced later.");
                        finish();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("HSN", "Intention Error: " + error.getMessage());
                helper.addIntension(intensionModel, 0);
                dialog.dismiss();
                showToast("The intention is saved and can be synced later.");
                finish();
            }
        });
        // A 50-second timeout with zero retries, so each submit sends the POST once.
        request_json.setRetryPolicy(new DefaultRetryPolicy(50000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(request_json);
    }

    private void showToast(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
    }
}
