/*
 * Plays the video URL from the "agument_video_url" extra in a MediaPlayerView and finishes the
 * activity when the player reports an error. The player is created in onCreate; onResume, onPause
 * and back pressing forward to its resume, pause and stopPlayBack, so each relies on onCreate
 * having set the field first.
 */
package com.telnero.madani.qafla.niyat.activities;

import android.os.Bundle;

import com.telnero.madani.qafla.niyat.R;
import com.telnero.madani.qafla.niyat.callback.OnErrorListener;
import com.telnero.madani.qafla.niyat.reusableviews.MediaPlayerView;

/**
 * Plays the video at the URL passed in the intent
 */
public class ActivityVideoPlayer extends BaseDownloadingActivity {

    private MediaPlayerView mediaPlayerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.media_view_layout);

        String url  = getIntent().getStringExtra("agument_video_url");
        if(mediaPlayerView == null){
            mediaPlayerView = new MediaPlayerView(this, new OnErrorListener() {
                @Override
                public void onError(Exception exception) {
                    finish();
                }
            });
            mediaPlayerView.initializeView();
            mediaPlayerView.playVideo(url);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mediaPlayerView.resume();
    }

    @Override
    public void onBackPressed() {
        // Playback is stopped before the default back handling runs.
        mediaPlayerView.stopPlayBack();
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mediaPlayerView.pause();
    }
}
