package com.telnero.madani.qafla.niyat.callback;

/**
 * startDownload returns the id that addOnDownloadCompleteListener expects. The other methods look
 * up downloads by URL.
 */
public interface DownloadManagerInterface {
    long startDownload(String fileLink, int mediaKey);

    void addOnDownloadCompleteListener(long id, int mediaKey, OnDownloadComplete onDownloadComplete);

    int cancelDownload(String url);

    String getDownloadStatus(String url);

    boolean isMediaDownloading(String url);
}
