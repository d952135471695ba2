/*
 * Model contract that fetches a MeEntity and an AffRes. Each comes wrapped in a BaseResponse
 * emitted by an Observable.
 */
package com.valtabex.pro.main.contract;

import com.jess.arms.mvp.IModel;
import com.valtabex.pro.main.mvp.model.entity.AffRes;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.MeEntity;

import io.reactivex.Observable;

public interface MeModel2 extends IModel {
    Observable<BaseResponse<MeEntity>> fetchMe();

    Observable<BaseResponse<AffRes>> fetchAffiliate();
}
