/*
 * Shows the about screen. The activity injects its presenter through a component built on the app
 * component, then inflates its layout and fills the toolbar title and a version line. Messages go
 * to a toast, and intents go through ArmsUtils.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.valtabex.pro.R;
import com.valtabex.pro.main.app.utils.ToastUtils2;
import com.valtabex.pro.main.contract.LoadingView;
import com.valtabex.pro.main.di.AboutUsComponentImpl;
import com.valtabex.pro.main.mvp.presenter.AboutUsPresenter;

/**
 * About us: the app's name, its version and a short text.
 */
public class AboutUsActivity extends BaseV2Activity<AboutUsPresenter> implements LoadingView {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // This activity is passed as the module, so the component can supply it as the view when
        // it injects the presenter field.
        AboutUsComponentImpl
                .builder()
                .setComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_about_us;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText(R.string.about_us);
        TextView tvVersion = findViewById(R.id.tv_about_version);
        // The installed version name fills the version_x format string, which must therefore take
        // one argument.
        tvVersion.setText(getString(R.string.version_x, AppUtils.getAppVersionName()));
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here with an exception before any toast is shown.
        Preconditions.checkNotNull(message);
        ToastUtils2.show(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Closes only this screen.
        finish();
    }
}
