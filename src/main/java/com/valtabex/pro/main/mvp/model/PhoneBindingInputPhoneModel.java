/*
 * Fragment-scoped model that asks UserApi to send a binding code for a phone number and returns
 * the Observable of its string response. Gson and Application are injected after construction and
 * cleared in onDestroy.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valtabex.pro.main.contract.SignatureModel;
import com.valtabex.pro.main.mvp.model.api.UserApi;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.SendCodeReq;

import io.reactivex.Observable;

@FragmentScope
public class PhoneBindingInputPhoneModel extends BaseModel implements SignatureModel {
    com.google.gson.Gson gson;
    Application application;

    public PhoneBindingInputPhoneModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<String>> sendBindCode(String phone) {
        // The phone number is wrapped in a SendCodeReq; no formatting or checking of the number
        // happens here.
        SendCodeReq req = new SendCodeReq(phone);
        return mRepositoryManager.obtainRetrofitService(UserApi.class).sendBindCode(req);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
