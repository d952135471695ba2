/*
 * Activity-scoped model whose only data call consumes a purchase. The acknowledgement entity is
 * forwarded unchanged to PurchaseApi.consumePurchase, and the observable is returned without being
 * subscribed. Gson and Application are field-injected and cleared on destroy.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valtabex.pro.main.contract.ConsumePurchaseModel;
import com.valtabex.pro.main.mvp.model.api.PurchaseApi;
import com.valtabex.pro.main.mvp.model.entity.AcknowledgePurchaseEntity;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.ConsumeRes;

import io.reactivex.Observable;

@ActivityScope
public class VIPModel extends BaseModel implements ConsumePurchaseModel {
    Gson gson;
    Application application;

    public VIPModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<ConsumeRes>> consumePurchase(AcknowledgePurchaseEntity entity) {
        return mRepositoryManager.obtainRetrofitService(PurchaseApi.class).consumePurchase(entity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
