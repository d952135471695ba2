/*
 * Screen that only shows the privacy-policy layout under a toolbar title. The injected presenter
 * is not called here, and the contract methods toast a message, start an intent or finish the
 * activity.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.valtabex.pro.R;
import com.valtabex.pro.main.app.utils.ToastUtils2;
import com.valtabex.pro.main.contract.BlockListView;
import com.valtabex.pro.main.di.DaggerPrivacyPolicyComponent;
import com.valtabex.pro.main.mvp.presenter.PrivacyPolicyPresenter;

/**
 * The privacy policy, as a text in the layout.
 */
public class PrivacyPolicyActivity extends BaseV2Activity<PrivacyPolicyPresenter> implements BlockListView {

    /**
     * Component built through newBuilder from the app component, with this activity as the module,
     * then injected into this instance.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPrivacyPolicyComponent
                .newBuilder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_privacy_policy;
    }

    /**
     * Only the title is set, because the policy text comes entirely from the layout.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText(R.string.privacy_policy);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here instead of reaching the toast.
        Preconditions.checkNotNull(message);
        ToastUtils2.show(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent is rejected before it is started through the framework's helper.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Finishing is all that closing needs, since the screen keeps no state of its own.
     */
    @Override
    public void killMyself() {
        finish();
    }
}
