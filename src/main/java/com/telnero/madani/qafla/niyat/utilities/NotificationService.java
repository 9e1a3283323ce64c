/*
 * Streams one audio channel through a shared MediaPlayer and keeps a custom foreground
 * notification with play, pause and close buttons. onStartCommand dispatches on each start
 * intent's action. Play resets the player and runs readMCFile to download a JSON channel list. Its
 * onPostExecute extracts the stream address into url and calls playUrl, which prepares
 * asynchronously; onPrepared then starts playback and reposts the notification. The static player
 * is released by onUnbind, onDestroy and the close action, so Play rebuilds it when null. Play and
 * play register a connectivity receiver, and pause and close unregister it.
 */
package com.telnero.madani.qafla.niyat.utilities;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.telnero.madani.qafla.niyat.R;
import com.telnero.madani.qafla.niyat.activities.ActivityMadaniRadio;
import com.telnero.madani.qafla.niyat.services.AudioService;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotificationService extends Service implements
        MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener,
        AudioManager.OnAudioFocusChangeListener {
    /**
     * Last notification built by showNotification and handed to startForeground; each call builds
     * a new one.
     */
    Notification status;
    /**
     * Static so other classes can reach the current player; onUnbind and the close button release
     * it and leave null, and onCreate or the next Play builds a new one.
     */
    public static MediaPlayer player;
    /**
     * Stream address that readMCFile reads from the channel list and playUrl passes to
     * setDataSource.
     */
    String url;
    /**
     * Set in initMusicPlayer to request audio focus, and used again in onDestroy to abandon it;
     * myAudioManager below only reports isMusicActive in onPrepared.
     */
    private AudioManager mAudioManager;
    private AudioManager myAudioManager;



    private String[] channelNm =  {"", ""};
    /**
     * readMCFile downloads the channel list only while both entries are empty; no code in this
     * class fills them, so each Play downloads it again.
     */
    private String[] channelAdd = {"", ""};

    /**
     * Returned by onBind so a bound client can reach this instance through MusicBinder.getService.
     */
    private final IBinder musicBind = new MusicBinder();
    private final String LOG_TAG = "NotificationService";
    public NotificationService()
    {
    }
    /**
     * Builds the player and requests audio focus before any start intent is handled, so the first
     * action finds a player in place.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        initMusicPlayer();
        myAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

    }
    /**
     * Releases the shared player if it is still present, then gives up the audio focus taken in
     * initMusicPlayer.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.release();
            player = null;
        }
        mAudioManager.abandonAudioFocus(this);
    }

    @Override
    public IBinder onBind(Intent intent) {

        return musicBind;
    }

    /**
     * When the last client unbinds, stops and releases the shared player. Returning false means
     * onRebind is not called for later binds.
     */
    @Override
    public boolean onUnbind(Intent intent) {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
        return false;
    }

    /**
     * Requests music focus, then builds a fresh player that holds a partial wake lock while
     * playing and reports prepared, completion and error events back to this service. Runs from
     * onCreate and again from Play after a release, each time requesting focus anew.
     */
    public void initMusicPlayer() {
        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        mAudioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);
        player = new MediaPlayer();
        player.setWakeMode(getApplicationContext(),
                PowerManager.PARTIAL_WAKE_LOCK);
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        player.setOnPreparedListener(this);
        player.setOnCompletionListener(this);
        player.setOnErrorListener(this);
        // Returning false marks every info event as unhandled; nothing else is done with them.
        player.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
                return false;
            }
        });

    }
    /**
     * Any exception is logged, including the one from a null intent or action. START_STICKY asks
     * the system to recreate the service after it is killed, and a recreated service may receive a
     * null intent, which ends in that same catch.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        try {
            if (intent.getAction().equals("com.marothiatechs.customnotification.action.startforeground")) {
                showNotification();

            } else if (intent.getAction().equals("com.marothiatechs.customnotification.action.play")) {
                Intent i = new Intent("play_pause");
                sendBroadcast(i);
                registerReceiver(mConnectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
                // Resumes the current stream without reloading the channel list; the play_pause
                // broadcast goes out before this call.
                player.start();
                Log.i(LOG_TAG, "Clicked Play");

            } else if (intent.getAction().equals("com.marothiatechs.customnotification.action.pause")) {
                // Without a play or Play that registered the receiver, as when regained focus
                // resumed playback, unregisterReceiver throws; the pause still goes through.
                try {
                    unregisterReceiver(mConnectivityReceiver);
                } catch (IllegalArgumentException e) {}
                Intent i = new Intent("play_pause");
                sendBroadcast(i);
                player.pause();
                Log.i(LOG_TAG, "Clicked Play");

            } else if (intent.getAction().equals("Play")) {

                registerReceiver(mConnectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

                // Returns the player to the idle state, so playUrl can call setDataSource again; a
                // released one is built anew.
                if (player == null)
                    initMusicPlayer();
                player.reset();
                try {
                    // The channel list is fetched off the main thread; playback starts only after
                    // onPostExecute reaches playUrl and the stream is prepared.
                    new readMCFile().execute();

                } catch (Exception e) {
                    Log.e("MUSIC SERVICE", "Error setting data source", e);
                }

            } else if (intent.getAction().equals(
                    "com.marothiatechs.customnotification.action.stopforeground")) {
                // Tears down in this order: release the player, remove the notification, stop the
                // service, broadcast, then unregister the receiver. An exception from the
                // unregister is caught by the outer catch and logged.
                Log.i(LOG_TAG, "Received Stop Foreground Intent");
                player.reset();
                player.release();
                player = null;
                stopForeground(true);
                stopSelf();
                Intent i = new Intent("play_pause");
                sendBroadcast(i);
                unregisterReceiver(mConnectivityReceiver);


            }
            return START_STICKY;
        }catch (Exception e){
            Log.e(LOG_TAG, "", e);
        }
        return START_STICKY;
    }

    @Override
    public boolean stopService(Intent name) {
        return super.stopService(name);
    }

    // Connectivity changes are received but currently not acted upon
    private BroadcastReceiver mConnectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            switch (intent.getAction()) {
                case ConnectivityManager.CONNECTIVITY_ACTION:
                    break;
            }
        }
    };

    /**
     * Builds the notification from the status_bar_expanded layout and wires its play, close and
     * pause buttons to start intents for this service. It then makes the service foreground, and
     * each later call reposts the notification under the same id.
     */
    private void showNotification()
    {

        // Using RemoteViews to bind custom layouts into Notification
        RemoteViews views = new RemoteViews(getPackageName(),
                R.layout.status_bar_expanded);

        // Before KITKAT_WATCH the track name text is forced to white.
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.KITKAT_WATCH) {
            views.setTextColor(R.id.status_bar_track_name,Color.WHITE);
        }

        Intent notificationIntent = new Intent(this, ActivityMadaniRadio.class);

        notificationIntent.setAction("com.marothiatechs.customnotification.action.main");
        // NEW_TASK with CLEAR_TASK opens the activity in a fresh task, clearing any existing one,
        // when the notification body is tapped.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(
                this, 0, notificationIntent, 0);

        // The three service PendingIntents share request code 0 but stay distinct, because intent
        // matching compares actions and each button gets its own.
        Intent playIntent = new Intent(this, NotificationService.class);
        playIntent.setAction("Play");
        PendingIntent pplayIntent = PendingIntent.getService(this, 0,
                playIntent, 0);

        Intent closeIntent = new Intent(this, NotificationService.class);
        closeIntent.setAction("com.marothiatechs.customnotification.action.stopforeground");
        PendingIntent pcloseIntent = PendingIntent.getService(this, 0,
                closeIntent, 0);

        Intent pauseIntent = new Intent(this, NotificationService.class);
        pauseIntent.setAction("com.marothiatechs.customnotification.action.pause");
        PendingIntent ppauseIntent = PendingIntent.getService(this, 0,
                pauseIntent, 0);


        views.setOnClickPendingIntent(R.id.status_bar_play, pplayIntent);
        views.setOnClickPendingIntent(R.id.status_bar_collapse, pcloseIntent);
        views.setOnClickPendingIntent(R.id.status_bar_pause, ppauseIntent);

        // From API 26 a foreground notification needs a channel that exists; a low importance one
        // stays silent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(
                    new NotificationChannel("radio", "Radio", NotificationManager.IMPORTANCE_LOW));
        }
        // The builder supplies only the channel id. The custom views, flags, icon and content
        // intent are then set directly on the built Notification's fields.
        status = new NotificationCompat.Builder(this, "radio").build();
        status.bigContentView = views;
        status.contentView = views;

        // Assignment replaces any flags the builder set with only the ongoing flag, so the user
        // cannot swipe the notification away.
        status.flags = Notification.FLAG_ONGOING_EVENT;
        status.icon = R.drawable.notification_radio_icon;
        status.contentIntent = pendingIntent;

        // Reposting under id 101 replaces the earlier notification instead of adding a second one.
        startForeground(101, status);
    }

    /**
     * Reached after prepareAsync in playUrl. It starts playback and calls showNotification, which
     * also makes the service foreground, then logs whether music is active.
     */
    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
        showNotification();
        Log.d("music_active",String.valueOf(myAudioManager.isMusicActive()));
    }


    /**
     * Nothing happens when a stream ends; the player stays in its completed state.
     */
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        }

    /**
     * Resets the player to idle. Returning false makes MediaPlayer also call onCompletion, which
     * does nothing here.
     */
    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        mediaPlayer.reset();
        return false;
    }


    /**
     * Focus loss codes are negative and gain codes positive. Any loss, even -3 for transient
     * ducking, pauses, and any gain starts. Exceptions, such as from a null or released player,
     * are ignored.
     */
    @Override
    public void onAudioFocusChange(int focusChange) {
        try {
            if (focusChange <= 0) {
                player.pause();
            } else {
                player.start();
            }
        }catch (Exception e){}
    }

    /**
     * Called from onPostExecute after url is set. On success it pauses the AudioService player if
     * that one is playing, so only one stream sounds, and broadcasts play_pause.
     */
    private void playUrl()

    {
        try {

            // A URL that can't be set ends here with the error toast. The stream is prepared in
            // the background and onPrepared starts it.
            player.setDataSource(url);

        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "Something went wrong!", Toast.LENGTH_SHORT).show();
            return;
        }
        try {

            // An exception here is dropped, and the code still pauses the other player and
            // broadcasts.
            player.prepareAsync();

        } catch (Exception e) {}

        if (AudioService.player != null && AudioService.player.isPlaying()) {
            AudioService.player.pause();
            AudioService.chageimge();
        }

        Intent i = new Intent("play_pause");
        sendBroadcast(i);
    }

    /**
     * Downloads the channel list off the main thread, then parses it and plays it on the main
     * thread. An empty result shows the error toast instead of playing; a download failure gives
     * one, and so do filled channelAdd entries.
     */
    private class readMCFile extends AsyncTask<Void, Void, String> {

        boolean isError = false;

        @Override
        protected String doInBackground(Void... params) {
            try {
                if (channelAdd[0].equals("") && channelAdd[1].equals("")) {
                    URL url = new URL("https://channels.example/MadaniChannel.json");
                    BufferedReader br = new BufferedReader(new InputStreamReader(url.openStream()));
                    StringBuilder stringBuilder = new StringBuilder();
                    String line;
                    // Lines are rejoined with newlines so the text stays whole for JSON parsing.
                    while ((line = br.readLine()) != null) {
                        stringBuilder.append(line).append("\n");
                    }
                    br.close();

                    return stringBuilder.toString();
                }
            } catch (Exception e) {
                isError = true;
            }
            return "";
        }

        @Override
        protected void onPostExecute(String s) {

            super.onPostExecute(s);
            if(!s.equals(""))
            {
                url = "";
                JSONObject object = null;
                JSONArray channel_list = null;
                JSONObject audioChannelList = null;
                try {
                    object = new JSONObject(s);
                    // The Android_Url value is taken as a string and parsed again as an array, and
                    // only element 0 is used. Example: {"Android_Url":[{"Audio_urdu":"a"}]} sets
                    // url to "a".
                    channel_list = new JSONArray(object.getString("Android_Url"));
                    audioChannelList = channel_list.getJSONObject(0);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                try {
                    // Stays "" when the file lacks the channel list.
                    if (audioChannelList != null)
                        url = audioChannelList.getString("Audio_urdu");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs even when no address was found, with url left as the empty string set
                // above.
                playUrl();
            }
            else
            {
                Toast.makeText(getApplicationContext(), "Something went wrong!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Lets a client bound through onBind call this service instance directly, which works only
     * inside the same process.
     */
    public class MusicBinder extends Binder {
        public NotificationService getService() {
            return NotificationService.this;
        }
    }
}
