/*
 * Screen where a new user types an inviter's code to claim the award. Submit passes the trimmed
 * code to the presenter's requestAffAccept, and any feedback comes back through showMessage as a
 * toast. The other contract methods launch an activity or close the screen.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.valtabex.pro.R;
import com.valtabex.pro.main.app.utils.ToastUtils2;
import com.valtabex.pro.main.contract.OverlayView;
import com.valtabex.pro.main.di.NewUserAwardComponentImpl;
import com.valtabex.pro.main.mvp.presenter.NewUserAwardPresenter;

/**
 * New-user award: the user enters the invite code of whoever invited them (aff/accept); the
 * server's answer is shown as it comes.
 */
public class NewUserAwardActivity extends BaseV2Activity<NewUserAwardPresenter> implements OverlayView {
    @BindView(R.id.et_invite_code)
    EditText etInviteCode;

    /**
     * Builds the component from the app component with this activity as the module, then injects
     * into this instance.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        NewUserAwardComponentImpl
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_user_award;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText(R.string.new_user_award);
    }

    /**
     * The id check guards against the method being bound to more views later.
     */
    @OnClick({R.id.tv_award_submit})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_award_submit) {
            // Only surrounding whitespace is removed and there is no empty check here, so an empty
            // field sends "" to the presenter.
            mPresenter.requestAffAccept(etInviteCode.getText().toString().trim());
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails fast on a null message before it reaches the toast.
        Preconditions.checkNotNull(message);
        ToastUtils2.show(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent, then starts it through the framework's helper rather than this
        // activity's startActivity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
