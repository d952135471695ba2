/*
 * Callback for a permission request made for FollowPresenter. Once permission is granted it loads
 * the follow list with the stored refresh flag. A plain denial or a never-ask-again denial instead
 * shows a fixed message and hides loading, so within this class the follow list request is sent
 * only after permissions are granted.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.jess.arms.utils.PermissionUtil;

import java.util.List;

class FollowPermissionCallback implements PermissionUtil.RequestPermission {
    final FollowPresenter presenter;
    final boolean refresh;

    FollowPermissionCallback(FollowPresenter presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onRequestPermissionSuccess() {
        presenter.requestFollowList(refresh);
    }

    @Override
    public void onRequestPermissionFailure(List<String> permissions) {
        presenter.mRootView.showMessage("Request permissions failure");
        presenter.mRootView.hideLoading();
    }

    @Override
    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
        presenter.mRootView.showMessage("Need to go to the settings");
        presenter.mRootView.hideLoading();
    }
}
