/*
 * Turns each Long tick into a fresh Agora login request from the presenter's model. The tick value
 * is never read, so the upstream source alone decides when and how often login is tried.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.valtabex.pro.main.mvp.model.entity.AgoraLoginRes;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class AgoraLoginFunction implements Function<Long, ObservableSource<BaseResponse<AgoraLoginRes>>> {

    final HomePresenter presenter;

    AgoraLoginFunction(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ObservableSource<BaseResponse<AgoraLoginRes>> apply(Long aLong) throws Exception {
        return presenter.mModel.loginAgora();
    }
}
