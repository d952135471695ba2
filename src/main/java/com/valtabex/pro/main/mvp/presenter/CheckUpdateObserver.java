/*
 * Receives the app update check response and shows its data in the home view when the code is "0".
 * Errors and completion are ignored, so a failed check produces no visible effect.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.CheckUpdateEntity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class CheckUpdateObserver implements Observer<BaseResponse<CheckUpdateEntity>> {
    final HomePresenter presenter;

    CheckUpdateObserver(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.addDispose(d);
    }

    @Override
    public void onNext(BaseResponse<CheckUpdateEntity> baseResponse) {
        // The data is passed to showUpdate as is. Other codes are dropped silently.
        if ("0".equals(baseResponse.getCode())) {
            if (presenter.mRootView != null) {
                presenter.mRootView.showUpdate(baseResponse.getData());
            }
        }
    }

    @Override
    public void onError(Throwable e) { /*TODO:not to handle*/ }

    @Override
    public void onComplete() { /*TODO:not to handle*/ }
}
