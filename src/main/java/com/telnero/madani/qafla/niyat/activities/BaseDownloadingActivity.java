/*
 * Base activity that ties the system DownloadManager to the app's MediaDownloadManager wrapper.
 * onCreate creates the wrapper if needed and registers receivers for download completion and
 * notification clicks; onDestroy unregisters both. Start, cancel and status calls go straight to
 * the wrapper. Completion listeners are kept per download id in static maps shared by all
 * instances. A completion broadcast hands the stored type to its listener and removes both map
 * entries.
 */
package com.telnero.madani.qafla.niyat.activities;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.telnero.madani.qafla.niyat.callback.DownloadManagerInterface;
import com.telnero.madani.qafla.niyat.callback.OnDownloadComplete;
import com.telnero.madani.qafla.niyat.utilities.MediaDownloadManager;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseDownloadingActivity extends AppCompatActivity implements DownloadManagerInterface {
    private static final String LOG_TAG = BaseDownloadingActivity.class.getSimpleName();
    /**
     * Static, so a completion broadcast received by one instance can fire a listener registered by
     * another. Both maps use the DownloadManager id as key and must gain and lose entries
     * together.
     */
    private final static Map<Long, OnDownloadComplete> downloadRefrences = new HashMap<>();
    private final static Map<Long, Integer> downloadRefrencesTypes = new HashMap<>();

    BroadcastReceiver downloadReciever = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // -1 is the default when the broadcast carries no id, and such broadcasts are ignored.
            long completeDownloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            if (-1 != completeDownloadId) {
                downloadComplete(completeDownloadId);
                // The wrapper drops its reference only after downloadComplete runs, because
                // downloadComplete first asks the wrapper to confirm the id.
                MediaDownloadManager.getDownloadManager().removeDownloadRefrence(completeDownloadId);
            }
        }
    };

    BroadcastReceiver onNotificationClick = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Intent intents = new Intent();
            // Tapping a download notification opens the system's list of downloads.
            intents.setAction(DownloadManager.ACTION_VIEW_DOWNLOADS);
            context.startActivity(intents);
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The wrapper is created only once and then reused by later activities.
        if (!MediaDownloadManager.isDownloadManagerAvailable()) {
            // Initialize Download Manager
            MediaDownloadManager.initDownloadManager(this);
        }

        // registerReciever for Complete Downloads
        registerReceiver(downloadReciever, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

        // registerReceiver for Download Notfications
        registerReceiver(onNotificationClick, new IntentFilter(DownloadManager.ACTION_NOTIFICATION_CLICKED));
    }


    @Override
    public long startDownload(String url, int type) {
        return MediaDownloadManager.getDownloadManager().startDownload(url, type);
    }


    @Override
    public String getDownloadStatus(String url) {
        return MediaDownloadManager.getDownloadManager().checkStatusFromUrl(url);
    }

    @Override
    public boolean isMediaDownloading(String url) {
        // -1 from the wrapper means no download is tracked for this url.
        return MediaDownloadManager.getDownloadManager().getDownloadRefrenceFromUrl(url) != -1;
    }

    /////////////////////// Download Management Methods (DownloadManager Related) ///////////////////////
    void downloadComplete(long downloadRefrenceId) {
        // Fires only for ids registered here that the wrapper still confirms; otherwise both
        // entries stay. remove returns the stored listener and type, so each listener runs at most
        // once. Example: id 42 registered with type 3; the broadcast for 42 calls
        // onDownloadComplete(3) and clears 42 from both maps.
        if (downloadRefrences.containsKey(downloadRefrenceId)) {
            if (MediaDownloadManager.getDownloadManager().checkDownloadRefrence(downloadRefrenceId)) {
                downloadRefrences.remove(downloadRefrenceId).onDownloadComplete(downloadRefrencesTypes.remove(downloadRefrenceId));
            }
        }
    }

    @Override
    public void addOnDownloadCompleteListener(long downloadRefrenceId, int type, OnDownloadComplete downloadListenerObject) {
        // A second registration for an id that is already present is ignored, so the first
        // listener and type are kept.
        if (!downloadRefrences.containsKey(downloadRefrenceId)) {
            downloadRefrences.put(downloadRefrenceId, downloadListenerObject);
            downloadRefrencesTypes.put(downloadRefrenceId, type);
        }
    }
    @Override
    public int cancelDownload(String url){
        return MediaDownloadManager.getDownloadManager().cancelDownload(url);
    }

    public long getDownloadRefrenceFromUrl(String url) {
        return MediaDownloadManager.getDownloadManager().getDownloadRefrenceFromUrl(url);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both receivers are registered in every onCreate, so both must be unregistered here.
        unregisterReceiver(downloadReciever);
        unregisterReceiver(onNotificationClick);
    }

}
