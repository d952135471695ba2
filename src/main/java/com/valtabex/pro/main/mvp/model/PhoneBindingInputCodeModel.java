/*
 * Fragment-scoped model that sends a phone verification code to UserApi's bindPhone and returns
 * the Observable of its string response. Gson and Application are injected after construction and
 * cleared in onDestroy.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valtabex.pro.main.contract.TokenModel;
import com.valtabex.pro.main.mvp.model.api.UserApi;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.BindPhoneReq;

import io.reactivex.Observable;

@FragmentScope
public class PhoneBindingInputCodeModel extends BaseModel implements TokenModel {
    com.google.gson.Gson gson;
    Application application;

    public PhoneBindingInputCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<String>> bindPhone(String code) {
        // The code is wrapped in a BindPhoneReq, so the API receives a request object rather than
        // the bare string.
        BindPhoneReq req = new BindPhoneReq(code);
        return mRepositoryManager.obtainRetrofitService(UserApi.class).bindPhone(req);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
