/*
 * Activity-scoped model for third-party sign-in: each method turns a request object into a call on
 * AccountApi and returns the Observable of a LoginRes response without subscribing. Gson and
 * Application are injected after construction and cleared in onDestroy.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valtabex.pro.main.contract.LoginModel2;
import com.valtabex.pro.main.mvp.model.api.AccountApi;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.LoginFacebookReq;
import com.valtabex.pro.main.mvp.model.entity.LoginGoogleReq;
import com.valtabex.pro.main.mvp.model.entity.LoginRes;

import io.reactivex.Observable;

@ActivityScope
public class LoginModel extends BaseModel implements LoginModel2 {
    com.google.gson.Gson gson;
    Application application;

    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<LoginRes>> loginWithFacebook(LoginFacebookReq loginFacebookReq) {
        return mRepositoryManager.obtainRetrofitService(AccountApi.class).loginFacebook(loginFacebookReq);
    }

    @Override
    public Observable<BaseResponse<LoginRes>> loginWithGoogle(LoginGoogleReq req) {
        // Unlike the Facebook path, the Google request is not sent as one object: its token,
        // equip_id, equip_os and channel_id are read out and passed as four separate arguments, in
        // that order.
        return mRepositoryManager.obtainRetrofitService(AccountApi.class)
                .loginGoogle(req.getToken(), req.getEquip_id(), req.getEquip_os(), req.getChannel_id());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
