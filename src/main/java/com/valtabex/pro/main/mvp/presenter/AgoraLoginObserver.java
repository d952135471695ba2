/*
 * Handles the result of an Agora login request. A usable RTM token is handed to the presenter to
 * log in to RTM, while any other result or an error asks the presenter to schedule another login
 * attempt with the same 10L delay argument.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.text.TextUtils;

import com.valtabex.pro.main.mvp.model.entity.AgoraLoginRes;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class AgoraLoginObserver implements Observer<BaseResponse<AgoraLoginRes>> {

    final HomePresenter presenter;

    AgoraLoginObserver(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.addDispose(d);
    }

    @Override
    public void onNext(BaseResponse<AgoraLoginRes> response) {
        // Success needs all three: code "0", non-null data and a non-empty token. A "0" response
        // with a blank token still falls through to a retry.
        if ("0".equals(response.getCode()) && response.getData() != null
                && !TextUtils.isEmpty(response.getData().getAgora_rtm_token())) {
            presenter.loginAgoraRtm(response.getData().getAgora_rtm_token());
        } else {
            presenter.scheduleAgoraLogin(10L);
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.scheduleAgoraLogin(10L);
    }

    @Override
    public void onComplete() {

    }
}
