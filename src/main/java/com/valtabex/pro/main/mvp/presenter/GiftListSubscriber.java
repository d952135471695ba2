/*
 * On a successful gift-list reply, stores the gifts in the GiftCache singleton and then starts one
 * Glide file load per gift image. Other codes do nothing here, and errors go to the
 * RxErrorHandler.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.valtabex.pro.main.app.core.GiftCache;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.GiftResponse;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 获取礼物列表之后缓存图片
 */
class GiftListSubscriber extends ErrorHandleSubscriber<BaseResponse<List<GiftResponse>>> {
    final HomePresenter presenter;

    GiftListSubscriber(HomePresenter homePresenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = homePresenter;
    }

    @Override
    public void onNext(BaseResponse<List<GiftResponse>> response) {
        if ("0".equals(response.getCode())) {
            GiftCache.getInstance().setGifts(response.getData());
            //拿到之后缓存礼物图片
            for (GiftResponse gift : GiftCache.getInstance().getGifts()) {
                // Uses the application context, so these loads are tied to the application's
                // lifetime rather than to a screen.
                Glide
                        .with(Utils.getApp())
                        .asFile()
                        .load(gift.getRaw_src())
                        .into(new GiftFileTarget(this));
            }
        }
    }
}
