/*
 * Wraps a URL and the caller's success and error listeners in a VolleyRequestJsonObject and adds
 * it to the request queue held by VolleySingleton. Results arrive through those listeners.
 */
package com.telnero.madani.qafla.niyat.utilities;

import android.content.Context;

import com.android.volley.Response;
import com.telnero.madani.qafla.niyat.volley.VolleyRequestJsonObject;
import com.telnero.madani.qafla.niyat.volley.VolleySingleton;

import org.json.JSONObject;

public class Requests {

    public static void createDataFetchRequest(Context context, String url, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener)
    {
        VolleyRequestJsonObject jsonObjectRequest = new VolleyRequestJsonObject(url,null, listener,errorListener,null,null);
        VolleySingleton.getInstance(context).addToRequestQueue(jsonObjectRequest);
    }
}
