package com.telnero.madani.qafla.niyat.callback;

/**
 * Receives an integer status when a download finishes.
 */
public interface OnDownloadComplete {

    void onDownloadComplete(int status);
}
