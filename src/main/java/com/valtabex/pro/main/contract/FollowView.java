/*
 * View contract for follow screens. A presenter signals load completion, resets the list, pushes
 * single FollowEntity results and shows an empty state, and it borrows the view's RxPermissions
 * and Activity.
 */
package com.valtabex.pro.main.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.valtabex.pro.main.mvp.model.entity.FollowEntity;

public interface FollowView extends IView {
    void completeFollowLoad();
    void resetFollows();

    void showFollow(boolean b, FollowEntity followEntity);

    RxPermissions getFollowRxPermissions();

    Activity getActivity();

    void showEmptyState();
}
