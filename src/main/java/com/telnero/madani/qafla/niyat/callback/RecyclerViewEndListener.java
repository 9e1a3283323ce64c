/*
 * Declares onEndReached, a single callback that takes no arguments.
 */
package com.telnero.madani.qafla.niyat.callback;

public interface RecyclerViewEndListener {
    void onEndReached();
}
