/*
 * Menu screen whose rows each start one other activity. One onViewClicked handler covers all seven
 * row ids and picks the target with a switch on the tapped view's id. No extras are passed and
 * this screen stays open underneath. The presenter is injected but not used here.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.valtabex.pro.R;
import com.valtabex.pro.main.app.utils.ToastUtils2;
import com.valtabex.pro.main.contract.PurchaseViewContract;
import com.valtabex.pro.main.di.DaggerSettingsComponent;
import com.valtabex.pro.main.mvp.presenter.SettingsPresenter;

/**
 * Settings, opened from the Me screen: each row opens one of the account screens.
 */
public class SettingsActivity extends BaseV2Activity<SettingsPresenter> implements PurchaseViewContract {

    /**
     * Builds the settings component with bindComponent and bindModule, then injects into this
     * activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSettingsComponent
                .builder()
                .bindComponent(appComponent)
                .bindModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_settings;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText(R.string.settings);
    }

    @OnClick({R.id.ll_language, R.id.ll_blocked_list, R.id.ll_phone_binding, R.id.ll_invite_code,
            R.id.ll_feedback, R.id.ll_about_us, R.id.ll_privacy_policy})
    public void onViewClicked(View view) {
        // Each row id maps to exactly one screen started with a plain explicit intent. Nothing is
        // returned to this screen.
        switch (view.getId()) {
            case R.id.ll_language:
                // Opens the language picker with no extras.
                startActivity(new Intent(this, LanguageActivity.class));
                break;
            case R.id.ll_blocked_list:
                // Opens the blocked-users list with no extras.
                startActivity(new Intent(this, BlockedListActivity.class));
                break;
            case R.id.ll_phone_binding:
                // Opens the phone-binding steps with no extras.
                startActivity(new Intent(this, PhoneBindingActivity.class));
                break;
            case R.id.ll_invite_code:
                // The invite-code row leads to the new-user award screen, where the inviter's code
                // is entered.
                startActivity(new Intent(this, NewUserAwardActivity.class));
                break;
            case R.id.ll_feedback:
                // Opens the feedback form with no extras.
                startActivity(new Intent(this, FeedBackActivity.class));
                break;
            case R.id.ll_about_us:
                // Opens the about screen with no extras.
                startActivity(new Intent(this, AboutUsActivity.class));
                break;
            case R.id.ll_privacy_policy:
                // Opens the privacy-policy screen with no extras.
                startActivity(new Intent(this, PrivacyPolicyActivity.class));
                break;
            // Any other id is ignored, so binding the method to a new view does nothing until a
            // case is added for it.
            default:
                break;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before it is shown as a toast.
        Preconditions.checkNotNull(message);
        ToastUtils2.show(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent before it is started through the framework's helper.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Closing only finishes, since nothing on this screen needs saving.
     */
    @Override
    public void killMyself() {
        finish();
    }
}
