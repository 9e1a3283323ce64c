/*
 * Contract for code that wants the Volley NetworkResponse passed to it.
 */
package com.telnero.madani.qafla.niyat.volley;

import com.android.volley.NetworkResponse;

public interface IVolleyResponseHeaders {
    public abstract void networkResponse(NetworkResponse networkResponse);
}
