/*
 * Enforces the time limit on a VoiceRecorder's recording. It marks the recorder as recording and
 * hands it the subscription so the recorder can cancel it. It reports the last ten remaining
 * seconds to the listener and stops the recording with a result when the count ends.
 */
package com.valtabex.pro.main.app.core;

import com.blankj.utilcode.util.LogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class CountDownObserver implements Observer<Long> {

    final VoiceRecorder recorder;

    CountDownObserver(VoiceRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public void onSubscribe(Disposable d) {
        LogUtils.eTag(recorder.TAG, "startCountDown onSubscribe");
        recorder.countDownDisposable = d;
        recorder.recording = true;
    }

    @Override
    public void onNext(Long aLong) {
        LogUtils.eTag(recorder.TAG, "startCountDown onNext aLong:" + aLong);
        // Values arrive from RemainingSecondsMapper as 60 down to 1, so only 10 through 1 reach
        // the listener.
        if (aLong <= 10) {
            if (recorder.listener != null) {
                recorder.listener.onVoiceCountdown(aLong);
            }
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {
        LogUtils.eTag(recorder.TAG, "startCountDown onComplete");
        // Passing false makes stopRecord deliver onVoiceRecorded.
        recorder.stopRecord(false);
    }
}
