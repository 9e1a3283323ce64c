package com.telnero.madani.qafla.niyat.utilities;

import android.app.Application;

import com.android.volley.Request;
import com.google.firebase.FirebaseApp;
import com.telnero.madani.qafla.niyat.volley.VolleySingleton;

/**
 * The application. Its requests go to the one Volley queue that VolleySingleton holds, and
 * Firebase is initialised when the process starts.
 */
public class AppController extends Application {

    private static AppController instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        FirebaseApp.initializeApp(this);
        // Each start lets MediaCategory open its startup note once, until the user ticks it.
        Preferences.setPreference(this, "isSplash", true);
    }

    public static synchronized AppController getInstance() {
        return instance;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        VolleySingleton.getInstance(this).addToRequestQueue(request);
    }
}
