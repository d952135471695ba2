/*
 * View contract for feed screens. A presenter signals load completion and refreshes, pushes single
 * FeedEntity results, and borrows the view's RxPermissions and Activity.
 */
package com.valtabex.pro.main.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.valtabex.pro.main.mvp.model.entity.FeedEntity;

public interface FeedView extends IView {
    void completeFeedLoad();
    void refreshFeeds();

    void showFeed(boolean b, FeedEntity feedEntity);

    RxPermissions getRxPermissions();

    Activity getActivity();
}
