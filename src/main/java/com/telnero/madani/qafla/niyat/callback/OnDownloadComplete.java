package com.telnero.madani.qafla.niyat.callback;

/**
 * Receives, when a download finishes, the type code its listener was registered with.
 */
public interface OnDownloadComplete {

    void onDownloadComplete(int type);
}
