/*
 * Login screen offering Facebook sign-in, Google sign-in, or a skip straight to HomeActivity.
 * Dagger injects the presenter in setupActivityComponent. onCreate binds views and registers a
 * Facebook callback, and initData logs the entry event and loads the background image. Taps go
 * through onViewClicked: Facebook asks LoginManager for public_profile and email, and Google
 * builds a client on first use and starts its intent under request code 1000. Both flows come back
 * through onActivityResult, which forwards the result to the Facebook callback manager and, for
 * code 1000, attaches success and failure listeners to the Google sign-in task.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.valtabex.pro.R;
import com.valtabex.pro.main.app.analytics.AnalyticsManager;
import com.valtabex.pro.main.contract.ActivityView;
import com.valtabex.pro.main.di.DaggerLoginComponent;
import com.valtabex.pro.main.mvp.presenter.LoginPresenter;
import com.valtabex.pro.main.mvp.ui.dailog.DialogUtils;

import java.util.Arrays;

public class LoginActivity extends BaseV2Activity<LoginPresenter>
        implements ActivityView {
    RxPermissions rxPermissions;

    @BindView(R.id.img_login_bg)
    ImageView bgImg;
    private DialogFragment loadingDialog;
    private CallbackManager facebookCallbackManager;
    private GoogleSignInClient googleSignInClient;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLoginComponent.builder()
                .setComponent(appComponent)
                .setView(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getToolbarType() {
        return 0;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The manager must exist before onActivityResult runs, because that method forwards to it
        // without a null check; LoginFacebookCallback receives the Facebook login outcome.
        facebookCallbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(facebookCallbackManager, new LoginFacebookCallback(this));
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void finishView() {
        // finish() removes the login screen from the back stack, so pressing back on HomeActivity
        // does not return here.
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The client exists only if a Google sign-in was started, because startGoogleSignIn
        // creates it lazily; signing out clears the cached Google account so a later sign-in is
        // not reused silently.
        if (googleSignInClient != null) {
            googleSignInClient.signOut();
        }

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        AnalyticsManager.getInstance().logEvent("login_enter_event");
        Glide.with(this).load(R.drawable.login_default_bj_image).into(bgImg);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {
        // Each call replaces the stored dialog reference, so hideLoading dismisses only the most
        // recently shown dialog.
        loadingDialog = DialogUtils.showLoadingDialog(this);
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    private void startGoogleSignIn() {
        // The client is built on the first Google tap and reused on later taps.
        if (googleSignInClient == null) {
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .requestServerAuthCode("YOUR_GOOGLE_SERVER_CLIENT_ID.apps.googleusercontent.com")
                    .build();
            googleSignInClient = GoogleSignIn.getClient(this, gso);
        }
        Intent signInIntent = googleSignInClient.getSignInIntent();
        // The request code 1000 must match the check in onActivityResult, or the Google result is
        // never read.
        startActivityForResult(signInIntent, 1000);
    }

    @OnClick({R.id.ll_sign_in_google, R.id.ll_sign_in_facebook, R.id.btn_skip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_skip:
                // Skip bypasses both sign-in flows and goes directly to HomeActivity.
                finishView();
                break;
            case R.id.ll_sign_in_facebook:
                LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "email"));
                AnalyticsManager.getInstance().logEvent("login_fb_click_event");
                break;
            case R.id.ll_sign_in_google:
                startGoogleSignIn();
                AnalyticsManager.getInstance().logEvent("login_google_click_event");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result reaches the Facebook manager first, whatever the request code, and the
        // manager handles only the Facebook login's own codes.
        facebookCallbackManager.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000) {
            // getSignedInAccountFromIntent yields a task that fails when sign-in was cancelled or
            // errored. Those outcomes reach LoginFailureListener, and a successful account goes to
            // GoogleSignInSuccessListener.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            // Passing the activity as the first argument scopes both listeners to it, so they are
            // removed when the activity stops.
            task.addOnSuccessListener(this, new GoogleSignInSuccessListener(this))
                    .addOnFailureListener(this, new LoginFailureListener(this));
        }
    }
}
