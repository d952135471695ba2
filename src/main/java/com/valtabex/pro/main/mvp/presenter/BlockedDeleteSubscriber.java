/*
 * Handles the server reply to a blacklist delete request for BlockedListPresenter. A reply with
 * code "0" makes the view show its exit dialog. Other codes are only logged, and errors go to the
 * RxErrorHandler through the inherited onError.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.util.Log;

import com.valtabex.pro.main.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 删除黑名单的结果订阅者,删除成功时通知界面,其他不处理
 */
class BlockedDeleteSubscriber extends ErrorHandleSubscriber<BaseResponse<String>> {

    final BlockedListPresenter presenter;
    BlockedDeleteSubscriber(BlockedListPresenter BlockedListPresenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = BlockedListPresenter;
    }

    @Override
    public void onNext(BaseResponse<String> response) {
        Log.i(presenter.TAG, "requestDeleteBlacklist: res:" + response.toString());
        if ("0".equals(response.getCode())) {
            presenter.mRootView.showExitDialog();
        }
    }
}
