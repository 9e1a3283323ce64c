/*
 * Base activity that binds to and starts the audio service when created, then forwards playback,
 * stop and progress-view calls to that service. The service reference is filled only by the
 * connection callback. Until that callback runs, every forwarding method does nothing, or returns
 * false or null. Destroying the activity unbinds from the service, and pressing back also stops
 * playback. Download handling comes from the parent class.
 */
package com.telnero.madani.qafla.niyat.activities;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.telnero.madani.qafla.niyat.callback.AudioControlInterface;
import com.telnero.madani.qafla.niyat.reusableviews.callbacks.ChangeImageIcon;
import com.telnero.madani.qafla.niyat.reusableviews.callbacks.OnTaskComplete;
import com.telnero.madani.qafla.niyat.services.AudioService;

public abstract class BaseAudioActivity extends BaseDownloadingActivity implements AudioControlInterface {
    private static final String LOG_TAG = BaseAudioActivity.class.getSimpleName();
    private AudioService audioService;
    private Intent playIntent;
    private boolean audioServiceBound = false;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // playIntent is null on every new instance, so this runs once per onCreate. Binding with
        // BIND_AUTO_CREATE creates the service if needed, and startService also marks it as
        // started, so it keeps running after this activity unbinds until it is stopped.
        if (playIntent == null) {
            playIntent = new Intent(this, AudioService.class);
            bindService(playIntent, audioConnection, Context.BIND_AUTO_CREATE);
            startService(playIntent);
            Log.e(LOG_TAG, "Audio Service Bound Started");
        }


        // Binding is asynchronous, so this logs the flag before onServiceConnected has had a
        // chance to set it.
        Log.e(LOG_TAG, "Audio Service Bound: " + audioServiceBound);

    }

    private ServiceConnection audioConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast holds only because the service returns an AudioService.AudioBinder when
            // bound; audioService stays null until this line runs.
            AudioService.AudioBinder binder = (AudioService.AudioBinder) service;
            audioService = binder.getService();
            audioServiceBound = true;
            Log.e(LOG_TAG, "Audio Service Bound: " + audioServiceBound);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only the flag is cleared here; the audioService reference is left as it was.
            audioServiceBound = false;
        }
    };

    @Override
    public void playPause(String mediaUrl, final OnTaskComplete taskComplete, final ChangeImageIcon changeimage) {
        // Works as a toggle: if the service reports playing it pauses, otherwise it starts
        // mediaUrl. The caller's callbacks are wrapped so the service calls back through these
        // anonymous objects. With no connected service the call is silently dropped.
        if (null != audioService) {
            if (audioService.isPlaying()) {
                audioService.pausePlayer();
            } else {
                audioService.playPlayer(mediaUrl, new OnTaskComplete() {
                    @Override
                    public void onComplete() {
                        taskComplete.onComplete();
                    }
                }, new ChangeImageIcon() {
                    @Override
                    public void cahngeImage() {
                        changeimage.cahngeImage();

                    }
                });
            }
        }

    }

    @Override
    public void seekToPercentage(int percentage) {

    }

    OnTaskComplete taskComplete;
    @Override
    public void playAudio(android.net.Uri url, final OnTaskComplete taskComplete, final ChangeImageIcon changeimage) {
        if (audioService!=null)
        {
            // The listener is also kept in the field above. The service's completion callback
            // shows a short toast and then calls the listener passed to this method.
            this.taskComplete=taskComplete;
            audioService.playAudio(url, new OnTaskComplete() {
                @Override
                public void onComplete() {
                    Toast.makeText(getApplicationContext(), "OnCompleteCall", Toast.LENGTH_SHORT).show();
                    taskComplete.onComplete();
                }
            }, new ChangeImageIcon() {
                @Override
                public void cahngeImage() {
                    changeimage.cahngeImage();

                }
            });
        }
    }

    @Override
    public boolean isPlaying() {
        // Returns false both before the service connects and while it is not playing.
        return audioService != null && audioService.isPlaying();
    }

    @Override
    public void stop() {
        if (null != audioService) {
            audioService.stopPlayer();
        }
    }

    @Override
    public String getPlayingAudioId() {
        if (null != audioService) {
            return audioService.getAudioId();
        }
        // Returns null until the service has connected.
        return null;
    }

    @Override
    public void setSeekBar(SeekBar seekBar) {
        // If the service has not connected yet, the view is dropped rather than queued, so these
        // setters only take effect when called after the connection.
        if(audioService!=null){
            audioService.setSeekBar(seekBar);
        }
    }

    @Override
    public void setTotalTime(TextView totalTime) {
        if(audioService!=null){
            audioService.setTotalTime(totalTime);
        }
    }

    @Override
    public void setTimeCompleted(TextView timeCompleted) {
        if(audioService!=null){
            audioService.setTimeCompleted(timeCompleted);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the bindService in onCreate. Because the service was also started, unbinding
        // alone does not stop it.
        unbindService(audioConnection);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back navigation additionally stops playback after the normal back handling.
        stop();
    }

}
