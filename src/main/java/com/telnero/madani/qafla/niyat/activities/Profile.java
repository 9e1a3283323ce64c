/*
 * Edits the user's profile, saves it on the device first, then, when online, posts it to the
 * server and keeps the profileId the reply carries. onCreate starts from the stored user or a
 * blank ModelProfile, fills country and city through Intension.setCountryCity, and shows the
 * stored professions at once; fetchProfessions later stores the server's list and redraws the
 * spinner. saveProfile checks the fields, turns the selected names back into ids and calls addUser
 * before any network step, so a missing or failed connection still leaves the local copy saved.
 */
package com.telnero.madani.qafla.niyat.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.telnero.madani.qafla.niyat.R;
import com.telnero.madani.qafla.niyat.databases.beans.ProfessionBeans;
import com.telnero.madani.qafla.niyat.enums.ProfileType;
import com.telnero.madani.qafla.niyat.reusableviews.Toolbar;
import com.telnero.madani.qafla.niyat.serverbeans.ModelProfile;
import com.telnero.madani.qafla.niyat.utilities.AppController;
import com.telnero.madani.qafla.niyat.utilities.DatabaseHelper;
import com.telnero.madani.qafla.niyat.utilities.JSON;
import com.telnero.madani.qafla.niyat.utilities.SharedPreferencesFunctions;
import com.telnero.madani.qafla.niyat.utilities.Utilities;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user's profile, opened with the "type" extra ProfileType.EDIT, which starts the fields from
 * the stored user. Professions come from the server when online and from the stored ones
 * otherwise. Country and city are stored and sent as their ids.
 */
public class Profile extends AppCompatActivity {

    DatabaseHelper helper;
    ProgressDialog dialog;
    /**
     * showProfessions reads this to keep the selection, so it must be set before the first call.
     */
    ModelProfile user;
    EditText name, phone, address, responsibility;
    Spinner country, city, profession;
    /**
     * Matches the spinner's names by position; saveProfile maps the selected position back through
     * it to an id.
     */
    List<ProfessionBeans> professions = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        Toolbar toolbar = new Toolbar("Profile", this);
        toolbar.initializeView();

        helper = DatabaseHelper.getInstance(Profile.this);
        dialog = new ProgressDialog(Profile.this);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setTitle("Please wait.....");

        name = findViewById(R.id.et_name);
        phone = findViewById(R.id.et_phone);
        address = findViewById(R.id.et_address);
        responsibility = findViewById(R.id.et_responsibility);
        country = findViewById(R.id.sp_country);
        city = findViewById(R.id.sp_city);
        profession = findViewById(R.id.sp_profession);

        // Any other type, or none, starts from an empty ModelProfile.
        user = ProfileType.EDIT.getValue().equals(getIntent().getStringExtra("type")) ? helper.getUser() : new ModelProfile();
        name.setText(user.getName());
        phone.setText(user.getPhonenumber());
        address.setText(user.getAddress());
        responsibility.setText(user.getResposiblity());
        Intension.setCountryCity(this, helper, country, city, user.getCountry(), user.getCity());

        // The stored list is shown first, so the spinner is filled while offline or before the
        // reply arrives.
        showProfessions();
        if (Utilities.isOnline(Profile.this)) {
            fetchProfessions();
        }

        Button save = findViewById(R.id.btn_save);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveProfile();
            }
        });
    }

    /**
     * Offers the stored professions, keeping the user's profession selected.
     */
    private void showProfessions() {
        professions = helper.getProfession();
        List<String> names = new ArrayList<>();
        // Stays 0 when no id matches, so the first profession is selected.
        int selected = 0;
        for (int i = 0; i < professions.size(); i++) {
            names.add(professions.get(i).getProfession());
            if (professions.get(i).getId() == user.getProfessionid()) {
                selected = i;
            }
        }
        // The adapter is rebuilt on each call, which is how a fetched list replaces the old one.
        profession.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, names));
        if (!names.isEmpty()) {
            profession.setSelection(selected);
        }
    }

    private void fetchProfessions() {
        // With a null body this Volley constructor sends a GET; no retry policy is set, so
        // Volley's default applies.
        JsonObjectRequest request_json = new JsonObjectRequest("https://server.example/madaniqafla/professions", null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Only a 200 status stores the list; each bean goes through
                            // addProfession, and showProfessions then rebuilds the spinner from
                            // the database, not from the reply.
                            if (JSON.getJSONResponseStatus(response) == 200) {
                                for (ProfessionBeans bean : JSON.getProfessionBeanListFromJSONArray(JSON.getProfessionJSONArray(response))) {
                                    helper.addProfession(bean);
                                }
                                showProfessions();
                            }
                        } catch (JSONException e) {
                            // A parse failure leaves the stored professions on screen.
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("HSN", "Profession Error: " + error.getMessage());
            }
        });
        AppController.getInstance().addToRequestQueue(request_json);
    }

    private void saveProfile() {
        String nameText = name.getText().toString().trim();
        String phoneText = phone.getText().toString().trim();
        String addressText = address.getText().toString().trim();
        String responsibilityText = responsibility.getText().toString().trim();
        if (nameText.isEmpty() || phoneText.isEmpty() || addressText.isEmpty() || responsibilityText.isEmpty()
                || country.getSelectedItem() == null || city.getSelectedItem() == null) {
            showToast("Please fill all fields");
            return;
        }
        String countryId = String.valueOf(helper.getCountryId(country.getSelectedItem().toString()));
        String cityId = String.valueOf(helper.getCityId(city.getSelectedItem().toString()));
        int position = profession.getSelectedItemPosition();
        // A position outside the list, such as -1 from an empty spinner, sends profession id 0.
        int professionId = position >= 0 && position < professions.size() ? professions.get(position).getId() : 0;

        // Saved locally before the online check, so the offline return below keeps this copy.
        helper.addUser(phoneText, nameText, countryId, cityId, addressText, responsibilityText, professionId);
        if (!Utilities.isOnline(Profile.this)) {
            showToast("No Internet Connection. The profile is saved on this device.");
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("key", getString(R.string.server_key));
            // The stored profile id goes with the edit; the reply may return a new one.
            jsonObject.put("profileId", SharedPreferencesFunctions.getProfleId(getApplicationContext()));
            jsonObject.put("name", nameText);
            jsonObject.put("mobileNo", phoneText);
            jsonObject.put("country", countryId);
            jsonObject.put("city", cityId);
            jsonObject.put("address", addressText);
            jsonObject.put("responsibility", responsibilityText);
            jsonObject.put("profession", professionId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        dialog.show();
        JsonObjectRequest request_json = new JsonObjectRequest("https://server.example/madaniqafla/profile", jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        dialog.dismiss();
                        // optInt stores 0 if profileId is present but not a number.
                        if (response.optInt("status") == 200 && response.has("profileId")) {
                            SharedPreferencesFunctions.setProfileId(getApplicationContext(), response.optInt("profileId"));
                            showToast("Profile updated");
                        } else {
                            // A reply that is not 200, or has no profileId, keeps only the local
                            // save.
                            showToast("Profile is saved on this device only");
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("HSN", "Profile Error: " + error.getMessage());
                dialog.dismiss();
                showToast("Profile is saved on this device only");
            }
        });
        // A 50-second timeout with zero retries, so each save sends the POST once.
        request_json.setRetryPolicy(new DefaultRetryPolicy(50000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(request_json);
    }

    private void showToast(String message) {
        Toast.makeText(Profile.this, message, Toast.LENGTH_LONG).show();
    }
}
