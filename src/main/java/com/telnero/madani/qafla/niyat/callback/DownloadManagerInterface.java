package com.telnero.madani.qafla.niyat.callback;

/**
 * startDownload returns the id that addOnDownloadCompleteListener expects. The other methods look
 * up downloads by media id.
 */
public interface DownloadManagerInterface {
    long startDownload(String fileLink, int mediaKey);

    void addOnDownloadCompleteListener(long id, int mediaKey, OnDownloadComplete onDownloadComplete);

    int cancelDownload(String media_id);

    String getDownloadStatus(String media_id);

    boolean isMediaDownloading(String media_id);
}
