/*
 * Model contract for sign-in. Facebook and Google each send their own request body, and both emit
 * a LoginRes wrapped in BaseResponse through an Observable.
 */
package com.valtabex.pro.main.contract;

import com.jess.arms.mvp.IModel;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.LoginFacebookReq;
import com.valtabex.pro.main.mvp.model.entity.LoginGoogleReq;
import com.valtabex.pro.main.mvp.model.entity.LoginRes;

import io.reactivex.Observable;

public interface LoginModel2 extends IModel {
    Observable<BaseResponse<LoginRes>> loginWithFacebook(LoginFacebookReq body);
    Observable<BaseResponse<LoginRes>> loginWithGoogle(LoginGoogleReq body);
}
