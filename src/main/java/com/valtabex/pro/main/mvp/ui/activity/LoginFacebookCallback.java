package com.valtabex.pro.main.mvp.ui.activity;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.valtabex.pro.main.app.analytics.AnalyticsManager;

import f.a.b_2;

class LoginFacebookCallback implements FacebookCallback<LoginResult> {
    final LoginActivity activity;

    LoginFacebookCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(FacebookException exception) {
        activity.showMessage(exception.getMessage());
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        b_2.c("onSuccess-----" + loginResult.toString());
        AnalyticsManager.getInstance().logEvent("login_fb_info_get_event");
        activity.mPresenter.loginWithFacebook(loginResult.a().l(), loginResult.a().m());
    }

    @Override
    public void onCancel() {

    }
}
