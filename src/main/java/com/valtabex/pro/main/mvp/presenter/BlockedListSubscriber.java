/*
 * Refreshes BlockedListPresenter's blacklist from a server reply and keeps the loading indicator
 * in step. onNext rewrites the injected list and notifies the adapter, and both terminal callbacks
 * hide loading.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.util.Log;

import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.BlockedEntity;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 更新黑名单列表
 */
class BlockedListSubscriber extends ErrorHandleSubscriber<BaseResponse<List<BlockedEntity>>> {
    final BlockedListPresenter presenter;

    BlockedListSubscriber(BlockedListPresenter BlockedListPresenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = BlockedListPresenter;
    }

    @Override
    public void onNext(BaseResponse<List<BlockedEntity>> response) {
        Log.i(presenter.TAG, "requestDeleteBlacklist: res:" + response.toString());
        if ("0".equals(response.getCode())) {
            List<BlockedEntity> blocked = response.getData();
            // The list is cleared before the null check, so a success with null data leaves it
            // empty rather than stale, and the adapter is notified either way.
            presenter.blockedList.clear();
            if (blocked != null) {
                presenter.blockedList.addAll(blocked);
            }
            presenter.adapter.notifyDataSetChanged();
        }
        // Checked whatever the code is. For example, code "1" with null data skips the refresh but
        // still asks the view to confirm exit, and code "0" with an empty list clears it and then
        // does the same.
        if(response.getData() == null || response.getData().isEmpty()){
            presenter.mRootView.confirmExit();
        }
    }

    @Override
    public void onComplete() {
        if (presenter.mRootView != null) {
            presenter.mRootView.hideLoading();
        }
    }

    @Override
    public void onError(Throwable t) {
        // The error reaches the RxErrorHandler first. Loading is hidden here as well, since RxJava
        // does not call onComplete after onError.
        super.onError(t);
        if (presenter.mRootView != null) {
            presenter.mRootView.hideLoading();
        }
    }
}
