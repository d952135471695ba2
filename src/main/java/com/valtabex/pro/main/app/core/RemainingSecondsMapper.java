/*
 * Turns an elapsed tick count into seconds left of a 60-second recording: tick 0 gives 60 and tick
 * 59 gives 1.
 */
package com.valtabex.pro.main.app.core;

import io.reactivex.functions.Function;

class RemainingSecondsMapper implements Function<Long, Long> {

    final VoiceRecorder recorder;

    RemainingSecondsMapper(VoiceRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public Long apply(Long aLong) throws Exception {
        return 60 - aLong;
    }
}
