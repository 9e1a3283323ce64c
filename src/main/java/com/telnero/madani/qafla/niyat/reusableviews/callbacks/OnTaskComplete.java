/*
 * Callback that AudioService's onCompletion calls once a track that had played past position 0
 * ends.
 */
package com.telnero.madani.qafla.niyat.reusableviews.callbacks;

public interface OnTaskComplete {

    void onComplete();
}
