package com.telnero.madani.qafla.niyat.callback;

import android.view.View;

public interface RecylerViewListenerCategory {
    /**
     * Reports a click on a category row: its position, the entry's id and the adapter's type.
     */
    void onClick(View view, int position, int id, String type);
}
