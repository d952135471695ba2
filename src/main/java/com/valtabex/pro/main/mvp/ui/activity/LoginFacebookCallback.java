/*
 * Handles the outcome of a Facebook login. On success it logs the result, records an analytics
 * event and hands the access token string and user id to the login presenter. On error it shows
 * the exception's message, and a cancelled login does nothing.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.valtabex.pro.main.app.analytics.AnalyticsManager;

import timber.log.Timber;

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
        Timber.e("onSuccess-----" + loginResult.toString());
        AnalyticsManager.getInstance().logEvent("login_fb_info_get_event");
        activity.mPresenter.loginWithFacebook(loginResult.getAccessToken().getToken(), loginResult.getAccessToken().getUserId());
    }

    /**
     * Cancelling leaves the login screen as it is, with no message and no presenter call.
     */
    @Override
    public void onCancel() {

    }
}
