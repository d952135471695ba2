/*
 * Carries a permission request's outcome back to ExplorePresenter. Success starts loadData with
 * the showLoading flag captured when the request began. Both kinds of denial show a message and
 * hide the loading indicator.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.jess.arms.utils.PermissionUtil;
import com.valtabex.pro.main.contract.FeedView;

import java.util.List;

class ExplorePermissionCallback implements PermissionUtil.RequestPermission {
    final ExplorePresenter presenter;
    final boolean showLoading;

    ExplorePermissionCallback(ExplorePresenter explorePresenter, final boolean showLoading) {
        this.presenter = explorePresenter;
        this.showLoading = showLoading;
    }

    @Override
    public void onRequestPermissionSuccess() {
        //request permission success, do something.
        presenter.loadData(showLoading);
    }

    @Override
    public void onRequestPermissionFailure(List<String> permissions) {
        presenter.mRootView.showMessage("Request permissions failure");
        presenter.mRootView.hideLoading();
    }

    /**
     * Reached when the permission was denied with "never ask again". The user is sent to settings
     * instead, because asking again cannot succeed.
     */
    @Override
    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
        presenter.mRootView.showMessage("Need to go to the settings");
        presenter.mRootView.hideLoading();
    }
}
