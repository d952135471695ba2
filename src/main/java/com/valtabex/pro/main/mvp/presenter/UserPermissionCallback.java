/*
 * Runs the user load once the permission request succeeds, passing on whether it is a refresh. On
 * either kind of denial it shows a message and hides loading instead, and the never-ask-again case
 * points the user to settings.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.jess.arms.utils.PermissionUtil;

import java.util.List;

class UserPermissionCallback implements PermissionUtil.RequestPermission {
    final UserPresenter presenter;
    final boolean refresh;

    UserPermissionCallback(UserPresenter presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onRequestPermissionSuccess() { //request permission success, do something.
        // The refresh flag captured at construction is forwarded unchanged, so the load after
        // permission behaves as the original request asked.
        presenter.loadUsers(refresh);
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
