/*
 * Reports a row position and two flags; the adapter passes is_call false for share-box changes.
 */
package com.telnero.madani.qafla.niyat.callback;

public interface CallInterface {
    void callCallback(int position, boolean b, boolean is_call);
}
