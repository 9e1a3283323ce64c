package com.telnero.madani.qafla.niyat.callback;

/**
 * startDownload returns the id that addOnDownloadCompleteListener expects. The other methods look
 * up downloads by URL.
 */
public interface DownloadManagerInterface {
    long startDownload(String fileLink, int type);

    void addOnDownloadCompleteListener(long id, int type, OnDownloadComplete onDownloadComplete);

    int cancelDownload(String url);

    String getDownloadStatus(String url);

    boolean isMediaDownloading(String url);
}
