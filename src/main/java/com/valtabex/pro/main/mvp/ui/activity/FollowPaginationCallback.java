/*
 * Connects Paginate to FollowActivity: each load-more calls loadData with activity.type and false,
 * and the activity's loading flag holds off further requests while one runs.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import com.paginate.Paginate;
import com.valtabex.pro.main.mvp.presenter.FollowPresenter;

/**
 * 分页回调
 */
class FollowPaginationCallback implements Paginate.Callbacks {

    final FollowActivity activity;

    FollowPaginationCallback(FollowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        ((FollowPresenter) activity.mPresenter).loadData(activity.type, false);
    }

    @Override
    public boolean isLoading() {
        // 加载中
        return activity.loading;
    }

    @Override
    public boolean hasLoadedAllItems() {
        // Returning false means the list is never treated as fully loaded.
        return false;
    }
}
