/*
 * Activity-scoped model for the purchase contract. It lists products, reports a purchase back to
 * the server and reads the coin balance, each by returning an Observable from a Retrofit service
 * obtained from the repository manager. Purchase and product calls go to PurchaseApi and the
 * balance call goes to UserApi. The injected gson and application fields are cleared in onDestroy.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valtabex.pro.main.contract.PurchaseModelContract;
import com.valtabex.pro.main.mvp.model.api.PurchaseApi;
import com.valtabex.pro.main.mvp.model.api.UserApi;
import com.valtabex.pro.main.mvp.model.entity.AcknowledgePurchaseEntity;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.ConsumeRes;
import com.valtabex.pro.main.mvp.model.entity.Product;

import io.reactivex.Observable;

import java.util.List;

@ActivityScope
public class GetCoinsModel extends BaseModel
        implements PurchaseModelContract {

    com.google.gson.Gson gson;
    Application application;

    public GetCoinsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<ConsumeRes>> acknowledgePurchase(AcknowledgePurchaseEntity req) {
        // Acknowledging uses the consumePurchase endpoint, and the request object is passed
        // through unchanged.
        return this.mRepositoryManager.obtainRetrofitService(PurchaseApi.class).consumePurchase(req);
    }

    @Override
    public Observable<BaseResponse<List<Product>>> getProducts(boolean forceRefresh, int from) {
        // forceRefresh is not read here. Only from reaches the server, and no cache sits in front
        // of this call.
        return this.mRepositoryManager.obtainRetrofitService(PurchaseApi.class).getProducts(from);
    }

    @Override
    public Observable<BaseResponse<Integer>> getCoinBalance() {
        return this.mRepositoryManager.obtainRetrofitService(UserApi.class).getMyCoin();
    }
}
