/*
 * Model contract with a single call that sends an AcknowledgePurchaseEntity and emits the
 * ConsumeRes reply, wrapped in BaseResponse, through an RxJava Observable.
 */
package com.valtabex.pro.main.contract;

import com.jess.arms.mvp.IModel;
import com.valtabex.pro.main.mvp.model.entity.AcknowledgePurchaseEntity;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.ConsumeRes;

import io.reactivex.Observable;

public interface ConsumePurchaseModel extends IModel {
    Observable<BaseResponse<ConsumeRes>> consumePurchase(AcknowledgePurchaseEntity entity);
}
