package com.valtabex.pro.main.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.jess.arms.di.component.AppComponent;
import com.valtabex.pro.R;
import com.valtabex.pro.main.contract.MainViewBaseContract;
import com.valtabex.pro.main.di.DaggerSplashComponent;
import com.valtabex.pro.main.mvp.presenter.SplashPresenter;

import io.branch.referral.Branch;

/**
 * The splash screen: the logo fades in, then the app asks for its permissions. Once they are
 * granted, a stored session goes on to Home and none to the login screen; while one is refused the
 * app stays here.
 */
public class BaseSplashActivity extends BaseV2Activity<SplashPresenter> implements MainViewBaseContract {
    private static final long ANIMATION_MILLIS = 1500;

    @Override
    protected int getToolbarType() {
        return 0;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSplashComponent.builder()
                .bindComponent(appComponent)
                .bindModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Animation animation = new AlphaAnimation(0.2f, 1f);
        animation.setDuration(ANIMATION_MILLIS);
        animation.setAnimationListener(new SplashAnimationListener(this));
        findViewById(R.id.img_splash).startAnimation(animation);
        FirebaseDynamicLinks.getInstance().getDynamicLink(getIntent())
                .addOnFailureListener(this, new SplashDynamicLinkFailureListener(this));
    }

    @Override
    protected void onStart() {
        super.onStart();
        Branch branch = Branch.getInstance();
        if (branch != null) {
            branch.initSession(new SplashBranchCallback(this), getIntent().getData(), this);
        }
    }

    /** All permissions are granted: on to Home with a stored session, else to the login screen. */
    void onPermissionsGranted() {
        boolean signedIn = !TextUtils.isEmpty(SPStaticUtils.getString("user_token"));
        startActivity(new Intent(this, signedIn ? HomeActivity.class : LoginActivity.class));
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
    }
}
