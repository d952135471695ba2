/*
 * View contract for a private video screen. It shows the video count and list, upload progress or
 * an upload error, a per-item status by adapter position and an empty state, and it exposes its
 * Activity.
 */
package com.valtabex.pro.main.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.valtabex.pro.main.mvp.model.entity.PrivateVideo;

import java.util.List;

public interface PrivateVideoView extends IView {
    void showVideoCount(int videoCount);

    void showPrivateVideos(List<PrivateVideo> file);

    void showUploadProgress(int process);

    void showUploadError(String msg);

    Activity getActivity();

    void showVideoStatus(int adapterPosition);

    void showNoVideos();
}
