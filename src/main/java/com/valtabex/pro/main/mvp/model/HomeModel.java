/*
 * Activity-scoped model for the main contract that groups several unrelated server calls. They
 * cover purchase acknowledgement and product listing, push token upload, a heartbeat, an update
 * check, the gift list and a login for the Agora service. Each method obtains the matching
 * Retrofit service from the repository manager and returns its Observable with no caching or
 * mapping. Only loginAgora reads an injected field, the application, so it depends on injection
 * having happened and on onDestroy not yet having cleared that field.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valtabex.pro.R;
import com.valtabex.pro.main.contract.MainModelContract;
import com.valtabex.pro.main.mvp.model.api.AgoraApi;
import com.valtabex.pro.main.mvp.model.api.GiftApi;
import com.valtabex.pro.main.mvp.model.api.PurchaseApi;
import com.valtabex.pro.main.mvp.model.api.UserApi;
import com.valtabex.pro.main.mvp.model.api.UserInfoApi;
import com.valtabex.pro.main.mvp.model.api.VersionApi;
import com.valtabex.pro.main.mvp.model.entity.AcknowledgePurchaseEntity;
import com.valtabex.pro.main.mvp.model.entity.AgoraLoginReq;
import com.valtabex.pro.main.mvp.model.entity.AgoraLoginRes;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.CheckUpdateEntity;
import com.valtabex.pro.main.mvp.model.entity.ConsumeRes;
import com.valtabex.pro.main.mvp.model.entity.FirebaseMessageToken;
import com.valtabex.pro.main.mvp.model.entity.GiftResponse;
import com.valtabex.pro.main.mvp.model.entity.Product;

import io.reactivex.Observable;

import java.util.List;

@ActivityScope
public class HomeModel extends BaseModel
        implements MainModelContract {

    com.google.gson.Gson gson;
    Application application;

    public HomeModel(IRepositoryManager repositoryManager) {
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
        // Acknowledgement uses the consumePurchase endpoint with the request passed through
        // unchanged, as in GetCoinsModel.
        return this.mRepositoryManager.obtainRetrofitService(PurchaseApi.class).consumePurchase(req);
    }

    @Override
    public Observable<BaseResponse<List<Product>>> getProducts(boolean forceRefresh, int from) {
        // forceRefresh is ignored; only from reaches PurchaseApi.
        return this.mRepositoryManager.obtainRetrofitService(PurchaseApi.class).getProducts(from);
    }

    @Override
    public Observable<BaseResponse<String>> uploadFirebaseToken(String token) {
        // The raw token string is placed in a FirebaseMessageToken because that object is what the
        // UserInfoApi upload method takes.
        FirebaseMessageToken messageToken = new FirebaseMessageToken();
        messageToken.setToken(token);
        return this.mRepositoryManager.obtainRetrofitService(UserInfoApi.class).uploadFirebaseToken(messageToken);
    }

    @Override
    public Observable<BaseResponse<String>> heartbeat() {
        // The heartbeat request carries no arguments, and how often it is sent is left to the
        // caller.
        return this.mRepositoryManager.obtainRetrofitService(UserApi.class).heartbeat();
    }

    @Override
    public Observable<BaseResponse<CheckUpdateEntity>> checkUpdate() {
        return mRepositoryManager.obtainRetrofitService(VersionApi.class).checkUpdate();
    }

    @Override
    public Observable<BaseResponse<List<GiftResponse>>> getGifts() {
        return mRepositoryManager.obtainRetrofitService(GiftApi.class).getAllGifts();
    }

    @Override
    public Observable<BaseResponse<AgoraLoginRes>> loginAgora() {
        AgoraLoginReq req = new AgoraLoginReq();
        // The app id is read from the agora_app_id string resource through the injected
        // application. If that field was never injected or was already cleared in onDestroy, this
        // line throws a NullPointerException before any request is built.
        req.setApp_id(this.application.getString(R.string.agora_app_id));
        return this.mRepositoryManager.obtainRetrofitService(AgoraApi.class).agoraLogin(req);
    }
}
