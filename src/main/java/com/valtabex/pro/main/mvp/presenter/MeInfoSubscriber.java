/*
 * Handles the current user's profile reply for MePresenter. On a "0" code it stores the data on
 * the presenter and saves the vip and life-vip flags to shared preferences under user_is_vip and
 * user_is_life_vip. It then calls showMeEntity, which therefore runs only after meEntity has been
 * set. A "100201" code shows the message for that code, and other codes do nothing.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.blankj.utilcode.util.SPStaticUtils;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.MeEntity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class MeInfoSubscriber extends ErrorHandleSubscriber<BaseResponse<MeEntity>> {

    final MePresenter presenter;

    MeInfoSubscriber(MePresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<MeEntity> meEntityBaseResponse) {
        if ("0".equals(meEntityBaseResponse.getCode())) {
            presenter.meEntity = meEntityBaseResponse.getData();
            SPStaticUtils.put("user_is_vip", meEntityBaseResponse.getData().isIs_vip());
            SPStaticUtils.put("user_is_life_vip", meEntityBaseResponse.getData().isIs_life_vip());
            presenter.showMeEntity();
        } else if ("100201".equals(meEntityBaseResponse.getCode())) {
            presenter.mRootView.showMessage(meEntityBaseResponse.getMsgByCode(presenter.appManager.getCurrentActivity(), meEntityBaseResponse.getCode()));
        }
    }
}
