/*
 * Routes the follow and cancel buttons of FollowListAdapter entries to FollowPresenter, passing
 * the entity id as a string together with the entity itself.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.support.annotation.NonNull;
import android.view.View;

import com.valtabex.pro.main.mvp.model.entity.FollowEntity;
import com.valtabex.pro.main.mvp.presenter.FollowPresenter;
import com.valtabex.pro.main.mvp.ui.adapter.FollowListAdapter;

/**
 * 列表适配器item点击事件
 */
class FollowListAdapterListener implements FollowListAdapter.FollowItemListener<FollowEntity> {

    final FollowActivity activity;

    FollowListAdapterListener(FollowActivity activity) {
        this.activity = activity;
    }

    /**
     * Appending "" passes the string form of the id; the cast needs mPresenter to be a
     * FollowPresenter, otherwise a ClassCastException is thrown.
     */
    @Override
    public void onItemFollow(@NonNull View view, int position, @NonNull FollowEntity data, int type) {
        ((FollowPresenter) activity.mPresenter).follow(data.getId() +"" , data);
    }

    @Override
    public void onItemCancel(@NonNull View view, int position, @NonNull FollowEntity data, int type) {
        ((FollowPresenter) activity.mPresenter).cancelFollow(data.getId() +"" , data);
    }
}
