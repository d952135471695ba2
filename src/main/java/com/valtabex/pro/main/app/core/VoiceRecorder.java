/*
 * Records microphone audio as AMR narrow-band, streams amplitude readings and a countdown to a
 * VoiceRecordListener, and plays clips back. startRecord sets up the MediaRecorder and starts two
 * RxJava interval streams. Their observers write the recording flag and their disposables back
 * into this object. stopRecord is called by the caller or when the countdown ends. It cancels both
 * streams, releases the recorder and loads the file into the shared player to read its duration.
 */
package com.valtabex.pro.main.app.core;

import android.annotation.SuppressLint;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.valtabex.pro.main.app.utils.StorageUtil;
import com.valtabex.pro.main.mvp.ui.listener.VoiceRecordListener;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * Process-wide singleton that records one clip at a time, each to an AMR file of its own, and plays clips
 * through one MediaPlayer.
 */
public class VoiceRecorder implements MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {

    final String TAG = VoiceRecorder.class.getName();

    private MediaRecorder mediaRecorder = null;
    private String outputFile;
    private MediaPlayer player;

    /**
     * Package-private so CountDownObserver and ProgressObserver can read and write these fields.
     */
    VoiceRecordListener listener;

    /**
     * Set true by CountDownObserver.onSubscribe, not by startRecord itself.
     */
    boolean recording = false;

    Disposable countDownDisposable;
    Disposable progressDisposable;

    private VoiceRecorder() {
        // Replaced by a new file at each startRecord, so a recording never overwrites an earlier one.
        outputFile = StorageUtil.getFilePath(Utils.getApp(), "voice_record.amr");

        // One player is reused for every clip, and startPlayback resets it before each new source.
        player = new MediaPlayer();
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        player.setOnBufferingUpdateListener(this);
        player.setOnPreparedListener(this);
        player.setOnCompletionListener(this);
    }

    private void startPlayback(String fileName, boolean preview) {
        if (TextUtils.isEmpty(fileName)) {
            return;
        }

        try {
            // reset returns the player to the idle state, so setDataSource is allowed whatever the
            // previous state was.
            player.reset();
            player.setDataSource(fileName);
            // prepare blocks until the clip is loaded. With preview false the clip is only loaded,
            // so its duration can be read.
            player.prepare();

            if (preview) {
                player.start();
            }
        } catch (Exception e) {
            LogUtils.eTag(TAG, "startPlayback e:" + e);
            // The player is reset again so the next call starts from the idle state.
            player.reset();
        }
    }

    public static VoiceRecorder getInstance() {
        return InstanceHolder.instance;
    }

    private static class InstanceHolder {
        private static VoiceRecorder instance = new VoiceRecorder();
    }

    private void startCountDown() {
        // Emits at 0 through 59 seconds, mapped to 60 down to 1. The stream completes after the
        // last value, which triggers stopRecord(false).
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(60)
                .map(new RemainingSecondsMapper(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CountDownObserver(this));
    }

    @SuppressLint("CheckResult")
    private void startProgressUpdates() {
        // Samples the recorder every 60 ms until cancelProgress disposes the stream. Once the
        // recorder is released, samples read 0.
        Observable.interval(0, 60, TimeUnit.MILLISECONDS)
                .map(aLong -> getAmplitude())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(this));
    }

    private void cancelCountDown() {
        if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
            countDownDisposable.dispose();
        }
    }

    private void cancelProgress() {
        if (progressDisposable != null && !progressDisposable.isDisposed()) {
            progressDisposable.dispose();
        }
    }

    public double getAmplitude() {
        if (mediaRecorder != null) {
            // getMaxAmplitude reports the peak since the previous call, at most 32767, so the
            // scaled value runs from 0 to about 12.1. For example, a peak of 13500 gives 5.0.
            return (mediaRecorder.getMaxAmplitude() / 2700.0);
        }
        return 0;
    }

    public void setListener(VoiceRecordListener listener) {
        this.listener = listener;
    }

    @SuppressLint("CheckResult")
    public void play(String fileName) {
        // The work runs on a new thread because prepare blocks. The Single only moves the work off
        // the caller's thread and emits nothing.
        Single.create((SingleOnSubscribe<Object>) emitter -> startPlayback(fileName, true))
                .subscribeOn(Schedulers.newThread())
                .subscribe();
    }

    /**
     * With reset true, stops without calling onVoiceRecorded. Returns true when no recorder
     * exists and false if stopping throws.
     */
    public boolean stopRecord(boolean reset) {
        // The flag is cleared and both streams are cancelled before the try, so they stop even
        // when no recorder exists or stopping throws.
        recording = false;
        cancelProgress();
        cancelCountDown();

        try {
            if (mediaRecorder == null) {
                return true;
            }
            mediaRecorder.setOnErrorListener(null);
            mediaRecorder.setOnInfoListener(null);
            mediaRecorder.setPreviewDisplay(null);
            // MediaRecorder.stop throws if no valid audio was captured, for example when stop
            // follows start at once, and this method then returns false.
            mediaRecorder.stop();
            mediaRecorder.release();
            mediaRecorder = null;
        } catch (Exception e) {
            return false;
        }

        // The clip is loaded without being played, so player.getDuration can give its length in
        // milliseconds.
        startPlayback(outputFile, false);
        if (listener != null && !reset) {
            LogUtils.eTag(TAG, "stopRecord fileNmae:" + outputFile);
            listener.onVoiceRecorded(player.getDuration(), outputFile);
        }

        return true;
    }

    public boolean isRecording() {
        return recording;
    }

    public void startRecord() {
        try {
            mediaRecorder = new MediaRecorder();
            outputFile = StorageUtil.getFilePath(Utils.getApp(), "voice_" + System.currentTimeMillis() + ".amr");
            listener.onVoicePathReady(outputFile);

            mediaRecorder.setOutputFile(outputFile);
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            // Any failure up to start lands in the catch. No stream has subscribed yet, so the
            // recording flag stays false.
            mediaRecorder.prepare();
            mediaRecorder.start();

            startProgressUpdates();
            startCountDown();
        } catch (Exception e) {
            LogUtils.eTag(TAG, "startRecord e:" + e);
            if (mediaRecorder != null) {
                mediaRecorder.release();
                mediaRecorder = null;
            }
        }
    }

    public void stopPlayback() {
        // Only a clip that is playing is stopped, and a clip that is loaded but not started is
        // left prepared.
        if (player != null && player.isPlaying()) {
            player.stop();
        }
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {

    }

    @Override
    public void onPrepared(MediaPlayer mp) {

    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (listener != null) {
            listener.onCompletion(mp);
        }
    }
}
