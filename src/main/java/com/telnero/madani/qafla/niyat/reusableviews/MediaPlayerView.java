/*
 * Drives a VideoView taken from an activity's layout, with a progress overlay shown while a video
 * loads or buffers and a modal dialog when it cannot play. The constructor looks up both views,
 * initializeView attaches a MediaController and the prepared, error and info listeners, and
 * playVideo then loads a URL while those listeners hide or show the overlay. Dismissing the error
 * dialog hands control back to the caller through the OnErrorListener.
 */
package com.telnero.madani.qafla.niyat.reusableviews;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.telnero.madani.qafla.niyat.R;
import com.telnero.madani.qafla.niyat.callback.OnErrorListener;
import com.telnero.madani.qafla.niyat.utilities.DialogManager;

public class MediaPlayerView implements AudioManager.OnAudioFocusChangeListener {

    private AppCompatActivity activity;
    private VideoView videoView;
    private LinearLayout linearLayoutProgress;
    private OnErrorListener errorListener;
    /**
     * Reacts to a phone-state broadcast by reading TelephonyManager.EXTRA_STATE from its extras:
     * ringing or an off-hook call pauses the video, and a return to idle calls start again. A
     * broadcast with no extras changes nothing.
     */
    BroadcastReceiver phonestatereceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                String state = bundle.getString(TelephonyManager.EXTRA_STATE);
                if (state.equals(TelephonyManager.EXTRA_STATE_RINGING)) {
                    videoView.pause();
                } else if (state.equals(TelephonyManager.EXTRA_STATE_OFFHOOK)) {
                    videoView.pause();
                } else if (state.equals(TelephonyManager.EXTRA_STATE_IDLE)) {
                    videoView.start();
                }
            }
        }
    };

    /**
     * Both views are looked up in the activity's current content view, so setContentView must
     * already have run with a layout holding videoView and linearLayoutVideoProgress; otherwise
     * the fields are null.
     */
    public MediaPlayerView(AppCompatActivity activity, OnErrorListener errorListener) {
        this.activity = activity;
        this.errorListener = errorListener;
        videoView = (VideoView) activity.findViewById(R.id.videoView);
        linearLayoutProgress = (LinearLayout) activity.findViewById(R.id.linearLayoutVideoProgress);
    }

    /**
     * Must run before playVideo, since the overlay that playVideo shows is hidden only by the
     * listeners attached here.
     */
    public void initializeView() {
        MediaController mediaController = new MediaController(activity);
        mediaController.setAnchorView(videoView);
        mediaController.setMediaPlayer(videoView);
        videoView.setMediaController(mediaController);

        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                dismissProgressDialog();
            }
        });

        // Returning true marks the error as handled, so the VideoView shows none of its own error
        // UI and the completion listener is not called; the dialog is opened with error true, so
        // its OK button notifies errorListener.
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                dismissProgressDialog();
                showMessageDialog("Error!", "This Media cannot be played.", true);
                return true;
            }
        });

        // Buffering start shows the overlay again mid-playback; buffering end or the first
        // rendered frame hides it.
        videoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                if (MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START == what) {
                    dismissProgressDialog();
                }
                if (MediaPlayer.MEDIA_INFO_BUFFERING_START == what) {
                    showProgressDialog();
                }
                if (MediaPlayer.MEDIA_INFO_BUFFERING_END == what) {
                    dismissProgressDialog();
                }
                return false;
            }
        });
    }

    public void pause() {
        if (videoView != null) {
            videoView.pause();
        }
    }

    public void resume() {
        if (videoView != null) {
            videoView.start();
        }
    }

    /**
     * The overlay is shown before the URL is checked, so the null or empty branch must hide it
     * again before opening the error dialog. start is requested right after setVideoURI, before
     * preparation ends; the prepared, info or error listener later hides the overlay.
     */
    public void playVideo(String url) {
        showProgressDialog();
        if (url != null && url.equals("") == false) {
            Uri video = Uri.parse(url);
            videoView.setVideoURI(video);
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    videoView.start();
                    videoView.requestFocus();
                }
            });
        } else {
            dismissProgressDialog();
            showMessageDialog("Error!", "This video cannot be played.", true);
        }
    }

    public void stopPlayBack() {
        if (videoView != null) {
            videoView.stopPlayback();
        }
    }

    private void showProgressDialog() {
        linearLayoutProgress.setVisibility(View.VISIBLE);
    }

    private void dismissProgressDialog() {
        linearLayoutProgress.setVisibility(View.GONE);
    }

    /**
     * Builds a non-cancelable, untitled dialog from dialog_layout, so only the OK button closes
     * it. When error is true, OK also calls errorListener.onError with a new Exception whose
     * message is empty; a null errorListener is skipped.
     */
    private void showMessageDialog(String title, String msg, final boolean error) {
        final Dialog msgDialog = new Dialog(activity);
        msgDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        msgDialog.setContentView(R.layout.dialog_layout);
        msgDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        msgDialog.setCancelable(false);
        LinearLayout linearLayoutMessage = (LinearLayout) msgDialog.findViewById(R.id.linearLayoutMessage);
        linearLayoutMessage.getLayoutParams().width = DialogManager.getDialogWidth(activity);
        TextView txtViewMsgTitle = (TextView) msgDialog.findViewById(R.id.textViewMessageTitle);
        TextView txtViewMsgMessage = (TextView) msgDialog.findViewById(R.id.txtViewMessageMessage);
        Button btnMsgOk = (Button) msgDialog.findViewById(R.id.btnMessageOk);
        btnMsgOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                msgDialog.dismiss();
                if(error) {
                    if(errorListener != null)
                        errorListener.onError(new Exception(""));
                }
            }
        });
        txtViewMsgTitle.setText(title);
        txtViewMsgMessage.setText(msg);
        msgDialog.show();
    }

    /**
     * Only shows a short toast; a focus change neither pauses nor resumes the video.
     */
    @Override
    public void onAudioFocusChange(int i) {
        Toast.makeText(activity,"Foucschange",Toast.LENGTH_SHORT).show();
    }
}
