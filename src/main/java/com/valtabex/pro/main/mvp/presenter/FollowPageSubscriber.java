/*
 * Applies one page of the follow list to FollowPresenter's shared followList, page, insertStart
 * and adapter. A "0" code copies the data, treating null as empty, and advances page even when the
 * page is empty. On refresh the list is cleared, the adapter fully redrawn and the empty state
 * shown if nothing came back. Otherwise only the appended range is notified. Other codes leave all
 * state as it was.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.FollowEntity;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class FollowPageSubscriber extends ErrorHandleSubscriber<BaseResponse<List<FollowEntity>>> {
    final FollowPresenter presenter;
    final boolean refresh;

    FollowPageSubscriber(FollowPresenter presenter, RxErrorHandler rxErrorHandler, boolean refresh) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onNext(BaseResponse<List<FollowEntity>> response) {
        if ("0".equals(response.getCode())) {
            List<FollowEntity> followEntityList = new ArrayList<>();
            if (response.getData() != null) {
                followEntityList.addAll(response.getData());
            }
            presenter.page += 1;
            if (refresh) {
                presenter.followList.clear();
            }
            // Taken after the optional clear, so it is 0 on refresh. For example, with 15 kept
            // items and 5 new ones, inserts are announced at positions 15 to 19.
            presenter.insertStart = presenter.followList.size();
            presenter.followList.addAll(followEntityList);
            if (refresh) {
                if (presenter.followList.isEmpty()) {
                    presenter.mRootView.showEmptyState();
                }
                presenter.adapter.notifyDataSetChanged();
            } else {
                presenter.adapter.notifyItemRangeInserted(presenter.insertStart, followEntityList.size());
            }
        }
    }
}
