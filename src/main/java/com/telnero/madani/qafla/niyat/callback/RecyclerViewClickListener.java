/*
 * Reports a click with the clicked view and its list position.
 */
package com.telnero.madani.qafla.niyat.callback;

import android.view.View;

public interface RecyclerViewClickListener {
    void onClick(View view, int position);
}
