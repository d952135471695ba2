package com.valtabex.pro.main.mvp.ui.listener;

import android.media.MediaPlayer;

/**
 * What VoiceRecorder reports to the screen that records and plays voice messages.
 */
public interface VoiceRecordListener {
    /** Loudness of the last 60 ms of recording (peak / 2700, so 0 to about 12). */
    void onVolumeChanged(double value);

    /** A recording ended normally: its length in ms and its file. */
    void onVoiceRecorded(int duration, String filePath);

    /** Seconds left before the 60 s limit, in the last 10 s. */
    void onVoiceCountdown(long count);

    /** The file a recording is written to. */
    void onVoicePathReady(String path);

    /** Playback of a voice message ended. */
    void onCompletion(MediaPlayer mp);
}
