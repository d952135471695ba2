package com.valtabex.pro.main.mvp.presenter;

import com.valtabex.pro.main.mvp.model.entity.BaseResponse;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Maps each Long tick to a fresh heartbeat request. The tick value itself is ignored.
 */
class HomeHeartbeatFunction implements Function<Long, ObservableSource<BaseResponse<String>>> {
    final HomePresenter presenter;

    HomeHeartbeatFunction(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ObservableSource<BaseResponse<String>> apply(Long aLong) throws Exception {
        return presenter.mModel.heartbeat();
    }
}
