/*
 * Uses the last-active response to call deleteCallHistory on the call history view with the
 * off_durition value it carries.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.LastactiveEntity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class LastActiveSubscriber extends ErrorHandleSubscriber<BaseResponse<LastactiveEntity>> {
    final CallHistoryDetailPresenter presenter;

    LastActiveSubscriber(CallHistoryDetailPresenter presenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<LastactiveEntity> lastactiveEntityBaseResponse) {
        // Only code "0" reaches the view. Other codes do nothing, and errors are passed to the
        // RxErrorHandler by the base class.
        if ("0".equals(lastactiveEntityBaseResponse.getCode())) {
            presenter.mRootView.deleteCallHistory(
                    lastactiveEntityBaseResponse.getData().getOff_durition());
        }
    }
}
