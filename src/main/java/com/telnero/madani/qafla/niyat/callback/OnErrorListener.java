/*
 * Hands the implementer the Exception behind a failure.
 */
package com.telnero.madani.qafla.niyat.callback;

public interface OnErrorListener {

    void onError(Exception error);
}
