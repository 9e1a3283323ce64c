/*
 * Checks a mobile number and password with the server and, on a 200 status that carries a
 * profileId, marks the user logged in, stores that id and opens the intention form. The button
 * validates input and connectivity locally before login sends anything. login posts the key,
 * number and password, keeps the progress dialog up until either callback dismisses it, and
 * finishes this activity only on success, so a failed attempt leaves the form open for another
 * try.
 */
package com.telnero.madani.qafla.niyat.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.telnero.madani.qafla.niyat.R;
import com.telnero.madani.qafla.niyat.reusableviews.Toolbar;
import com.telnero.madani.qafla.niyat.utilities.AppController;
import com.telnero.madani.qafla.niyat.utilities.SharedPreferencesFunctions;
import com.telnero.madani.qafla.niyat.utilities.Utilities;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Login that gates others' intentions. On success it keeps the login and the profile id, then opens
 * Intension with the "intentionRole" extra it was given.
 */
public class LoginPage extends AppCompatActivity {

    ProgressDialog dialog;
    EditText mobile, password;
    /**
     * Passed on unchanged to Intension; null when the extra is missing.
     */
    String intentionRole = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        Toolbar toolbar = new Toolbar("Login", this);
        toolbar.initializeView();

        intentionRole = getIntent().getStringExtra("intentionRole");

        dialog = new ProgressDialog(LoginPage.this);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setTitle("Please wait.....");

        mobile = findViewById(R.id.et_mobile);
        password = findViewById(R.id.et_password);
        Button login = findViewById(R.id.btn_login);
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String mobileText = mobile.getText().toString().trim();
                // Unlike the number, the password is not trimmed, so surrounding spaces are sent
                // as typed.
                String passwordText = password.getText().toString();
                if (mobileText.isEmpty() || passwordText.isEmpty()) {
                    showToast("Please enter mobile number and password");
                } else if (!Utilities.isOnline(LoginPage.this)) {
                    showToast("No Internet Connection");
                } else {
                    login(mobileText, passwordText);
                }
            }
        });
    }

    private void login(String mobileNo, String pass) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("key", getString(R.string.server_key));
            jsonObject.put("mobileNo", mobileNo);
            jsonObject.put("password", pass);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        dialog.show();
        JsonObjectRequest request_json = new JsonObjectRequest("https://server.example/madaniqafla/login", jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        dialog.dismiss();
                        // Both checks must pass: a 200 without profileId counts as bad
                        // credentials. optInt stores 0 if profileId is not a number.
                        if (response.optInt("status") == 200 && response.has("profileId")) {
                            SharedPreferencesFunctions.setisLogin(getApplicationContext(), true);
                            SharedPreferencesFunctions.setProfileId(getApplicationContext(), response.optInt("profileId"));
                            Intent i = new Intent(getApplicationContext(), Intension.class);
                            i.putExtra("intentionRole", intentionRole);
                            startActivity(i);
                            // Finishing here keeps the login screen out of the back stack behind
                            // Intension.
                            finish();
                        } else {
                            showToast("Invalid mobile number or password");
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("HSN", "Login Error: " + error.getMessage());
                dialog.dismiss();
                showToast("Login failed, please try again");
            }
        });
        // A 50-second timeout with zero retries, so each tap sends the login once.
        request_json.setRetryPolicy(new DefaultRetryPolicy(50000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(request_json);
    }

    private void showToast(String message) {
        Toast.makeText(LoginPage.this, message, Toast.LENGTH_LONG).show();
    }
}
