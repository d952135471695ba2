/*
 * Forwards a VoiceRecorder's amplitude samples to its listener and hands the recorder the
 * subscription so it can stop sampling.
 */
package com.valtabex.pro.main.app.core;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class ProgressObserver implements Observer<Double> {

    final VoiceRecorder recorder;

    ProgressObserver(VoiceRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public void onSubscribe(Disposable d) {
        recorder.progressDisposable = d;
    }

    @Override
    public void onNext(Double aDouble) {
        // The listener is read on every sample, so a later setListener takes effect at once. With
        // no listener, samples are dropped.
        if (recorder.listener != null) {
            recorder.listener.onVolumeChanged(aDouble);
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {

    }
}
