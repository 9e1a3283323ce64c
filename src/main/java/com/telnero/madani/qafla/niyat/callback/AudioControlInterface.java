/*
 * Declares audio playback control, started from a URL string or a Uri, each with completion and
 * icon-change callbacks, plus a SeekBar, two time TextViews and percent seeking.
 */
package com.telnero.madani.qafla.niyat.callback;

import android.net.Uri;
import android.widget.SeekBar;
import android.widget.TextView;

import com.telnero.madani.qafla.niyat.reusableviews.callbacks.ChangeImageIcon;
import com.telnero.madani.qafla.niyat.reusableviews.callbacks.OnTaskComplete;

public interface AudioControlInterface {
    void playPause(String mediaUrl, OnTaskComplete onTaskComplete, ChangeImageIcon changeImageIconListener);
    void playAudio(Uri uri, OnTaskComplete onTaskComplete, ChangeImageIcon changeImageIconListener);
    void stop();
    boolean isPlaying();
    String getPlayingAudioId();
    void setSeekBar(SeekBar seekBar);
    void setTotalTime(TextView totalTime);
    void setTimeCompleted(TextView timeCompleted);
    void seekToPercentage(int percent);
}
