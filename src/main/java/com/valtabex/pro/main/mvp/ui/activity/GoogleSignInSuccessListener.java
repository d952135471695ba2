/*
 * Takes a successful Google sign-in and passes the account's server auth code and account id to
 * the login presenter. It then logs an analytics event saying the Google account info was
 * obtained.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnSuccessListener;
import com.valtabex.pro.main.app.analytics.AnalyticsManager;

class GoogleSignInSuccessListener implements OnSuccessListener<GoogleSignInAccount> {
    final LoginActivity activity;

    GoogleSignInSuccessListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(GoogleSignInAccount googleSignInAccount) {
        // The value sent as the first login argument is the server auth code taken from the
        // account.
        String idToken = googleSignInAccount.getServerAuthCode();
        activity.mPresenter.loginWithGoogle(idToken, googleSignInAccount.getId());
        AnalyticsManager.getInstance().logEvent("login_google_info_get_event");
    }
}
