/*
 * Plays one audio track at a time for bound clients through a static MediaPlayer. A client binds,
 * gets the service from AudioBinder and starts a track with playAudio or playPlayer; each creates
 * a player in initAudioPlayer, which also requests audio focus, and preparation leads to
 * onPrepared, which starts playback and refreshes any attached SeekBar and time labels.
 * Completion, errors, unbinding and destruction all end in stopPlayer, so a null player means
 * nothing is loaded. A once-a-second ticker on its own thread moves the seek bar, and label text
 * is posted to a main-thread Handler.
 */
package com.telnero.madani.qafla.niyat.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;
import android.util.Log;
import android.widget.SeekBar;
import android.widget.TextView;

import com.telnero.madani.qafla.niyat.reusableviews.callbacks.ChangeImageIcon;
import com.telnero.madani.qafla.niyat.reusableviews.callbacks.OnTaskComplete;
import com.telnero.madani.qafla.niyat.utilities.NotificationService;

import java.io.IOException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class AudioService extends Service
        implements
        MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener,
        MediaPlayer.OnCompletionListener, AudioManager.OnAudioFocusChangeListener {
    private static final String LOG_TAG = AudioService.class.getSimpleName();
    private static final String TAG = "HSN";
    /**
     * Created in onCreate, which runs on the main thread, so runOnUiThread posts label updates
     * from the ticker thread to it.
     */
    Handler handler;

   static ChangeImageIcon changeImageIcon;
    /**
     * Holds at most one live ticker: updateSeekBar shuts the previous executor down before making
     * a new one, and onDestroy shuts it down too.
     */
    ScheduledExecutorService thread;
    //media player
    public static MediaPlayer player;
    private SeekBar seekBar;
    private TextView timeCompleted;
    private TextView totalTime;
    //binder
    private final IBinder audioBind = new AudioBinder();
    private String url="";
    @Override
    public void onCreate() {
        //create the service
        super.onCreate();
        mFocusLock = new Object();
        handler = new Handler();
    }

    private void runOnUiThread(Runnable runnable) {
        handler.post(runnable);
    }

    /**
     * Replaces player without releasing the old one, and both callers call it only after
     * stopPlayer or when player is null. The partial wake lock keeps the CPU running while audio
     * plays. Gain focus is requested on the music stream, and later focus changes arrive at
     * onAudioFocusChange.
     */
    public void initAudioPlayer() {

        player = new MediaPlayer();

        player.setWakeMode(getApplicationContext(),
                PowerManager.PARTIAL_WAKE_LOCK);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AudioAttributes audioAttribute = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build();

            player.setAudioAttributes(audioAttribute);
        }
        else{
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        }

        player.setOnPreparedListener(this);
        player.setOnCompletionListener(this);
        player.setOnErrorListener(this);
        mAudioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        mAudioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }

    /**
     * Local binder: a client in the same process casts the IBinder from onBind to this class and
     * calls getService.
     */
    public class AudioBinder extends Binder {
        public AudioService getService() {
            return AudioService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return audioBind;
    }

    /**
     * Stops and releases the player when clients unbind. Returning false means onRebind is not
     * called when a client binds again.
     */
    @Override
    public boolean onUnbind(Intent intent) {
        stopPlayer();
        return false;
    }


    /**
     * Stops any current track first, then prepares the new one on the calling thread, which blocks
     * until the source is ready. A failure is logged and drops the player.
     */
    public void playAudio(Uri audioUri, OnTaskComplete taskcomplete, ChangeImageIcon changeimage) {
        stopPlayer();
        taskComplete = taskcomplete;
        changeImageIcon = changeimage;
            try {
                initAudioPlayer();
                player.setDataSource(this, audioUri);
                player.prepare();
            } catch (Exception e) {
                Log.e("MUSIC SERVICE", "Error setting data source", e);
                stopPlayer();
            }

    }


    @Override
    public void onCompletion(MediaPlayer mp) {
        try{
            // A completion reported at position 0 is ignored, so the task callback fires only
            // after some audio has played. The finished player is dropped, so the next play loads
            // its track again.
            if (player.getCurrentPosition() > 0) {
                mp.reset();
                stopPlayer();
                // onComplete runs after stopPlayer, so inside it player is null and isPlaying
                // returns false. The catch swallows any exception without logging.
                taskComplete.onComplete();
            }
        }
        catch (Exception ex){

        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Log.v("MUSIC PLAYER", "Playback Error");
        mp.reset();
        // The failed player is dropped, so the next play loads its track again. Released, it
        // calls no onCompletion, though false is returned.
        stopPlayer();
        return false;
    }
    OnTaskComplete taskComplete;
    private AudioManager mAudioManager;
    /**
     * Total time and the seek bar update only if their views were attached before preparation; a
     * seek bar set later gets no ticker until the next track is prepared.
     */
    @Override
    public void onPrepared(MediaPlayer mp) {
        //start playback

        mp.start();
        updateTotalTime();
        updateSeekBar();
    }

    /**
     * getPosition, getDuration, pausePlayer and seek call player directly, so unlike isPlaying
     * they need a loaded track.
     */
    public int getPosition() {
        return player.getCurrentPosition();
    }


    public int getDuration() {
        return player.getDuration();
    }


    public boolean isPlaying() {
        if (player != null) {
            if (player.isPlaying()) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }


    /**
     * Pausing keeps the player, so a later playPlayer resumes it from the same position instead of
     * loading mediaUrl.
     */
    public void pausePlayer() {
        player.pause();
    }


    /**
     * Static hook for other classes: it calls the listener stored by the last playAudio or
     * playPlayer call, so one of them must have run.
     */
    public static void chageimge() {
        changeImageIcon.cahngeImage();
    }

    public void seek(int posn) {
        player.seekTo(posn);
    }

    /**
     * If a player exists, this resumes it and ignores mediaUrl. It also pauses
     * NotificationService's player so the two do not play at once. Only when player is null is a
     * new track loaded from mediaUrl; a track that ended, failed or was stopped leaves it null.
     */
    public void playPlayer(String mediaUrl,OnTaskComplete taskComplete,ChangeImageIcon changeimage) {
        this.taskComplete = taskComplete;
        changeImageIcon = changeimage;
        if (null != player) {
            player.start();
            if(NotificationService.player!=null&&NotificationService.player.isPlaying()){
                NotificationService.player.pause();
            }
        } else {
            initAudioPlayer();
            try {
                player.setDataSource(this, Uri.parse(mediaUrl));
                player.prepare();
            }
            catch (IOException e ) {
                e.printStackTrace();
                stopPlayer();
            }
        }
    }

    /**
     * Does nothing when no player exists. Otherwise it stops, resets, releases and drops the player
     * and gives up audio focus, so the next play creates a new instance.
     */
    public void stopPlayer() {
        if (null != player) {
            if (player.isPlaying())
                player.stop();

            player.reset();
            player.release();
            player=null;
            ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocus(this);
        }
    }

    public String getAudioId(){

        return url;
    }
    /**
     * Shows minutes and seconds only, dropping hours; a duration of -1, meaning none is known,
     * leaves the label as it is. The text is set through the main-thread Handler.
     */
    public void updateTotalTime() {
        if (null != totalTime) {
            if (-1 != player.getDuration()) {
                final int[] timeArray = {0, 1, 2};
                convertMillisecondsToHoursAndMinutes(player.getDuration(), timeArray);
                runOnUiThread(new Runnable() {
                    public void run() {
                        totalTime.setText(String.format("%02d:%02d", Math.abs(timeArray[1]), Math.abs(timeArray[2])));
                    }
                });
            }
        }
    }


    /**
     * Shuts down any earlier ticker first, so only one runs. If a seek bar is attached and the
     * duration is known, it sets the bar's max to the duration in milliseconds and schedules a
     * tick at once and then every second.
     */
    public void updateSeekBar() {

        if (thread != null) {
            thread.shutdownNow();
        }

        if (null != seekBar) {
            if (-1 != player.getDuration()) {
                seekBar.setMax(player.getDuration());
                final int total = player.getDuration();
                seekBar.setMax(total);
                Runnable tick = new Runnable() {
                    @Override
                    public void run() {
                        // The static player is copied to a local before the null check, so the
                        // local stays non-null even if stopPlayer clears the field between check
                        // and use. Positions at or past the total leave the bar and label as they
                        // are.
                        MediaPlayer currentPlayer = player;
                        if (currentPlayer != null) {
                            int currentPosition = currentPlayer.getCurrentPosition();

                            if (currentPosition < total) {
                                seekBar.setProgress(currentPosition);
                                if (null != timeCompleted) {
                                    if (-1 != currentPosition) {
                                        final int[] timeArray = {0, 1, 2};
                                        convertMillisecondsToHoursAndMinutes(currentPosition, timeArray);
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                timeCompleted.setText(String.format("%02d:%02d", Math.abs(timeArray[1]), Math.abs(timeArray[2])));
                                            }
                                        });
                                    }
                                }
                            }
                        }
                    }
                };

                thread = Executors.newScheduledThreadPool(1);
                thread.scheduleAtFixedRate(tick, 0, 1, TimeUnit.SECONDS);
                seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }

                    // Only user drags seek; the ticker's setProgress calls arrive with fromUser
                    // false, so they never trigger a seek. A drag to the duration or beyond is
                    // ignored.
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        if (fromUser) {
                            if (player != null) {
                                int total = player.getDuration();
                                if (progress < total) {
                                    player.seekTo(progress);
                                }
                            }
                        }

                    }
                });
            }
        }
    }

    public SeekBar getSeekBar() {
        return seekBar;
    }

    /**
     * Detaches the listener from the previous bar so it no longer seeks this player. The new bar
     * gets its listener and max only on the next updateSeekBar run.
     */
    public void setSeekBar(SeekBar seekBar) {
        if (null != this.seekBar) {
            this.seekBar.setOnSeekBarChangeListener(null);
        }

        this.seekBar = seekBar;
    }

    public TextView getTimeCompleted() {
        return timeCompleted;
    }

    public void setTimeCompleted(TextView currentTime) {
        this.timeCompleted = currentTime;
    }

    /**
     * Refreshes the label at once; with a non-null view a player must exist, since updateTotalTime
     * reads its duration.
     */
    public void setTotalTime(TextView totalTime) {
        this.totalTime = totalTime;
        updateTotalTime();
    }
    public TextView getTotalTime() {
        return totalTime;
    }

    Object mFocusLock;


    /**
     * stopForeground(true) also removes the service's notification if it was in the foreground;
     * the player is then released and the ticker stopped.
     */
    @Override
    public void onDestroy() {
        stopForeground(true);
        stopPlayer();
        if (thread != null) {
            thread.shutdownNow();
        }
    }

    /**
     * Focus-loss codes are negative and gain codes positive, so any loss, transient or permanent,
     * pauses and any gain starts the player, even one the user had paused. Exceptions thrown by
     * the player here are swallowed.
     */
    @Override
    public void onAudioFocusChange(int focusChange) {
        try{
            if (player != null) {
                if (focusChange <= 0) {
                    player.pause();

                } else {

                        player.start();
                }
            }
        }
        catch (Exception ex){

        }
    }
    /**
     * Splits milliseconds into result[0] hours wrapped at 24, result[1] minutes and result[2]
     * seconds, truncating by integer division. For 3,725,000 ms: 3,725 s % 60 gives 5, 62 min % 60
     * gives 2 and the hours are 1, so the labels read 02:05.
     */
    private void convertMillisecondsToHoursAndMinutes(long milliseconds, int[] result) {
        result[2] = ((int)(milliseconds/1000)) % 60;
        result[1] = (int)((milliseconds/(1000 * 60)) % 60);
        result[0] = (int)((milliseconds/(1000 * 60 * 60)) % 24);
    }

}
