package com.telnero.madani.qafla.niyat.volley;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * A JSON object request: a GET when the body is null, else a POST of the body. When a
 * responseHeaders receiver is given, it gets the NetworkResponse on the main thread just before the
 * listener; headers, when given, are sent with the request.
 */
public class VolleyRequestJsonObject extends JsonObjectRequest {

    private final IVolleyResponseHeaders responseHeaders;
    private final Map<String, String> headers;
    private NetworkResponse networkResponse;

    public VolleyRequestJsonObject(String url, JSONObject body, Response.Listener<JSONObject> listener,
                                   Response.ErrorListener errorListener, IVolleyResponseHeaders responseHeaders,
                                   Map<String, String> headers) {
        super(body == null ? Method.GET : Method.POST, url, body, listener, errorListener);
        this.responseHeaders = responseHeaders;
        this.headers = headers;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        if (headers == null)
            return super.getHeaders();
        Map<String, String> all = new HashMap<>(super.getHeaders());
        all.putAll(headers);
        return all;
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        networkResponse = response;
        return super.parseNetworkResponse(response);
    }

    @Override
    protected void deliverResponse(JSONObject response) {
        if (responseHeaders != null)
            responseHeaders.networkResponse(networkResponse);
        super.deliverResponse(response);
    }
}
