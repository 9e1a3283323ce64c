package com.telnero.madani.qafla.niyat.callback;

import android.view.View;

public interface RecylerViewListenerCategory {
    /**
     * Reports a click in a nested list: product position, category position and a type code.
     */
    void onClick(View view, int productPos, int categoryPos, String typeCode);
}
