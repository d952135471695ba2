/*
 * View contract for video preparation. It receives progress, duration, the prepare entity and a
 * video URL, and it is told about preview, ready, start and finish states and about prepare
 * errors.
 */
package com.valtabex.pro.main.contract;

import com.jess.arms.mvp.IView;
import com.valtabex.pro.main.mvp.model.entity.VideoPrepareEntity;

public interface VideoPrepareView extends IView {
    void showProgress(int progress);

    void showDuration(long videoDuration);

    void showVideoPrepare(VideoPrepareEntity entity);

    void showVideoUrl(String url);

    void onFinish();

    void showPreview();

    void showReady();

    void showStart();

    /** video/prepare answered this code (not "0") with this message. */
    void showPrepareError(String code, String message);
}
