/*
 * Wraps the system DownloadManager as a process-wide singleton and tracks which download id
 * belongs to which file. initDownloadManager must run first, because it stores the system service
 * in a static field that startDownload, checkStatus and the cancel methods all use; until then
 * getDownloadManager returns null. startDownload enqueues a request and records its id under a key
 * derived from the URL. The lookup, status and cancel methods read or remove entries from that
 * shared static map, using keys derived the same way.
 */
package com.telnero.madani.qafla.niyat.utilities;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.telnero.madani.qafla.niyat.volley.Thumbnail;

import java.io.File;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A Singleton wrapper class to access Android {@link DownloadManager}.
 */

public class MediaDownloadManager {
    private static final String LOG_TAG = MediaDownloadManager.class.getSimpleName();
    /**
     * Static, so it holds the handle from whichever instance was built last, and the static
     * checkStatus reads it too.
     */
    private static DownloadManager downloadManager;

    private static MediaDownloadManager mediaDownloadManager;
    /**
     * Maps a key derived from the URL to the system download id. ConcurrentHashMap iterators don't
     * throw ConcurrentModificationException, so the loops below can remove entries while
     * iterating.
     */
    private static final Map<String, Long> downloadRefrenceQueue =
            new ConcurrentHashMap<String, Long>();

    private MediaDownloadManager(Context context) {
        downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    /**
     * Method used to check if the instance of the download manager class is available or not.
     */
    public static boolean isDownloadManagerAvailable() {
        return mediaDownloadManager != null;
    }

    /**
     * Method to initialize the download manager with application context.
     */
    public static void initDownloadManager(Context context) {
        // Calling this again replaces the singleton and the static system handle. The tracking map
        // is static and keeps its entries.
        mediaDownloadManager = new MediaDownloadManager(context);
    }

    /**
     * Get the singleton wrapper class for Android {@link DownloadManager}
     */
    public static MediaDownloadManager getDownloadManager() {
        return mediaDownloadManager;
    }

    /**
     * Method to remove the reference from the Collections.
     */
    public void removeDownloadRefrence(long downloadId) {

        // Removes every key whose id matches, not just the first, so all duplicate mappings are
        // cleared.
        synchronized (downloadRefrenceQueue.keySet()) {

            Iterator<String> iterator = downloadRefrenceQueue.keySet().iterator();
            String key = null;
            long reference = -1;
            while (iterator.hasNext()) {
                key = iterator.next();
                reference = downloadRefrenceQueue.get(key);
                if (reference == downloadId) {
                    downloadRefrenceQueue.remove(key);
                }
            }
        }
    }

    /**
     * The function starts download for the specified file to the specified location on the user's device.
     */
    public long startDownload(String fileUrl, int type) {

        // A type of 0 means video, 1 audio and 2 book, and the value picks the Thumbnail path
        // helper. Any other value throws before anything is enqueued.
        String fileLocation;

        //Checks the type of media content & appends path accordingly.
        if (type == 1) {
            fileLocation = Thumbnail.getAudioPath(fileUrl);
        } else if (type == 0) {
            fileLocation = Thumbnail.getVideoPath(fileUrl);
        } else if (type == 2) {
            fileLocation = Thumbnail.getBookPath(fileUrl);
        } else {
            throw new IllegalArgumentException("Incorrect Type");
        }

        Uri source = Uri.parse(fileUrl);
        Uri destinaton = Uri.fromFile(new File(fileLocation));

        DownloadManager.Request request = new DownloadManager.Request(source);

        // Downloads may use Wi-Fi or mobile data but do not proceed while roaming.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE |
                DownloadManager.Request.NETWORK_WIFI);

        request.setAllowedOverRoaming(false);

        request.setVisibleInDownloadsUi(true);
        // The title is the URL's file name passed through getFilenameWithoutExtension.
        request.setTitle(Thumbnail.getFilenameWithoutExtension(Thumbnail.getFilenameFromUrl(fileUrl)));

        request.setDestinationUri(destinaton);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        long downloadReference = downloadManager.enqueue(request);
        // The key is computed from the full URL, the same way getDownloadRefrenceFromUrl and
        // cancelDownload(String) compute it, so those lookups must receive the same URL. Starting
        // the same URL again overwrites the earlier id.
        downloadRefrenceQueue.put(Thumbnail.getFilenameWithoutExtension(
                fileUrl), downloadReference);

        return downloadReference;

    }

    /**
     * Checks download status of the file based on downloadId.
     *
     * @return String label
     */
    public static String checkStatus(long downloadReference) {

        // Stays "status_empty" when the query returns no row.
        String label = "status_empty";
        Cursor cursor = null;

        //column for download  status
        DownloadManager.Query myDownloadQuery = new DownloadManager.Query();
        myDownloadQuery.setFilterById(downloadReference);

        // Requires initDownloadManager to have run, since downloadManager is read directly. The
        // cursor is closed on every path once it has been read.
        cursor = downloadManager.query(myDownloadQuery);

        if (cursor != null && cursor.moveToFirst()) {
            // Resolves to the private Cursor overload, which reads only the first row.
            label = checkStatus(cursor);
        }
        if (cursor != null) {
            cursor.close();
        }
        return label;
    }

    /**
     * Checks download status of the file based on download fileUrl.
     *
     * @return String label
     */
    public String checkStatusFromUrl(String fileUrl) {
        // An untracked URL gives -1, which is passed to the status query unchanged.
        long downloadReference = getDownloadRefrenceFromUrl(fileUrl);
        return checkStatus(downloadReference);
    }

    /**
     * Method to get the download reference id based on file url.
     */

    public long getDownloadRefrenceFromUrl(String fileUrl) {
        // -1 means no tracked download exists for this URL.
        long downloadReference = -1;
        String key = Thumbnail.getFilenameWithoutExtension(fileUrl);
        if (downloadRefrenceQueue.containsKey(key)) {
            downloadReference = downloadRefrenceQueue.get(key);
        }

        return downloadReference;
    }

    /**
     * Method to stop the File Downloaded.
     */

    public int cancelDownload(long downloadId) {


        long reference = -1;

        // Every map key holding this id is dropped, and the file at the audio path built from that
        // key is deleted if it exists, whatever type was downloaded. The system entry is then
        // removed and its count of removed downloads is returned.
        for (String url : downloadRefrenceQueue.keySet()) {

            reference = downloadRefrenceQueue.get(url);

            if (reference == downloadId) {

                downloadRefrenceQueue.remove(url);
                String fileName = Thumbnail.getAudioPath(url);
                File file = new File(fileName);
                if (file.exists()) {
                    boolean isDeleted = file.delete();

                }
            }
        }

        return downloadManager.remove(downloadId);
    }

    /**
     * Method to stop the download of the given file url.
     */

    public int cancelDownload(String fileUrl) {

        // Returns -1 when the URL is not tracked. Otherwise the map entry is removed first and the
        // system's count of removed downloads is returned.
        String fileName = Thumbnail.getFilenameWithoutExtension(fileUrl);

        if (downloadRefrenceQueue.containsKey(fileName)) {
            long downloadId = downloadRefrenceQueue.remove(fileName);
            return downloadManager.remove(downloadId);
        }

        return -1;
    }

    /**
     * Method to check a particular reference is available in the queue or not.
     */
    public boolean checkDownloadRefrence(long downloadId) {
        // Returns true as soon as any tracked key maps to this id, and false if none does.
        synchronized (downloadRefrenceQueue.keySet()) {

            Iterator<String> iterator = downloadRefrenceQueue.keySet().iterator();
            String key = null;
            long reference = -1;
            while (iterator.hasNext()) {
                key = iterator.next();
                reference = downloadRefrenceQueue.get(key);
                if (reference == downloadId) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Checks the status of the download file
     */
    private static String checkStatus(Cursor c) {

        // Reads status, reason and local file name from the current row. The label depends only on
        // status, and a status not listed below returns the empty string.
        String label = "";

        int columnIndex = c.getColumnIndex(DownloadManager.COLUMN_STATUS);
        int status = c.getInt(columnIndex);
        int columnReason = c.getColumnIndex(DownloadManager.COLUMN_REASON);
        int reason = c.getInt(columnReason);

        int fileNameIdx = c.getColumnIndex(
                DownloadManager.COLUMN_LOCAL_FILENAME);
        String filename = c.getString(fileNameIdx);


        switch (status) {
            case DownloadManager.STATUS_PAUSED:
                label = "status_paused";
                switch (reason) {
                    case DownloadManager.PAUSED_QUEUED_FOR_WIFI:
                        break;
                    case DownloadManager.PAUSED_WAITING_FOR_NETWORK:
                        break;
                    case DownloadManager.PAUSED_WAITING_TO_RETRY:
                        break;
                    default:
                        break;
                }
                break;
            case DownloadManager.STATUS_PENDING:
                label = "status_pending";
                break;
            case DownloadManager.STATUS_RUNNING:
                label = "status_running";
                break;
            case DownloadManager.STATUS_SUCCESSFUL:
                label = "status_successful";
                String displayText = "Filename:\n" + filename;
                break;
            case DownloadManager.STATUS_FAILED:
                // The failure reasons are inspected, but every case keeps the "status_failed"
                // label.
                label = "status_failed";
                switch (reason) {
                    case DownloadManager.ERROR_CANNOT_RESUME:
                        break;
                    case DownloadManager.ERROR_DEVICE_NOT_FOUND:
                        break;
                    case DownloadManager.ERROR_FILE_ALREADY_EXISTS:
                        break;
                    case DownloadManager.ERROR_FILE_ERROR:
                        break;
                    case DownloadManager.ERROR_HTTP_DATA_ERROR:
                        break;
                    case DownloadManager.ERROR_INSUFFICIENT_SPACE:
                        break;
                    case DownloadManager.ERROR_TOO_MANY_REDIRECTS:
                        break;
                    case DownloadManager.ERROR_UNHANDLED_HTTP_CODE:
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;

        }

        return label;
    }


}
