/*
 * Profile screen. It first shows the user name stored in shared preferences, and later shows the
 * id, nickname, follow counts, VIP badge and portrait that arrive through showMe. onResume asks
 * the presenter for profile data each time the screen returns, and the toolbar menu opens
 * ProfileActivity for editing. onViewClicked routes the profile rows to VIP, coins, share,
 * settings, followed and follower lists, and uploads. The coin, share, followed and follower rows
 * first require a non-empty user_token in shared preferences and show a login dialog otherwise.
 * Every row logs an analytics event before acting.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPStaticUtils;
import com.bumptech.glide.Glide;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.valtabex.pro.R;
import com.valtabex.pro.main.app.GlobalConfiguration;
import com.valtabex.pro.main.app.analytics.AnalyticsManager;
import com.valtabex.pro.main.app.utils.ToastUtils2;
import com.valtabex.pro.main.contract.MeView;
import com.valtabex.pro.main.di.MeComponentImpl;
import com.valtabex.pro.main.mvp.model.entity.MeEntity;
import com.valtabex.pro.main.mvp.presenter.MePresenter;
import com.valtabex.pro.main.mvp.ui.dailog.DialogUtils;
import com.valtabex.pro.main.mvp.ui.dailog.GoToLoginDailog;

public class MeActivity extends BaseV2Activity<MePresenter> implements MeView {


    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_followed)
    TextView tvFollowed;
    @BindView(R.id.tv_follower)
    TextView tvFollower;
    DialogFragment loadingDialog;
    @BindView(R.id.iv_vip)
    ImageView ivVIP;
    boolean firstLoad = true;
    /**
     * Stores the value last passed to showError; it stays empty until then.
     */
    String token = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MeComponentImpl
                .builder()
                .setAppComponent(appComponent)
                .setView(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils2.show(this, message);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.fragment_me;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Until showMe runs, the name comes from the saved user_name preference and the id shows
        // the fixed text ID:0.
        String userName = SPStaticUtils.getString("user_name");
        tvName.setText(userName);
        tvId.setText("ID:0");
    }

    @Override
    protected void setupToolbar() {
        super.setupToolbar();
        // These are set after super.setupToolbar so the title text and black color apply on top of
        // the base toolbar setup.
        toolbarTitle.setText(R.string.home_me);
        toolbarTitle.setTextColor(Color.BLACK);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showMe(MeEntity entity) {
        // Appending an empty string gives setText a CharSequence, so a numeric count is not taken
        // as a string resource id; for example, 12 is shown as the text 12.
        tvFollowed.setText(entity.getFollow_num() + "");
        tvFollower.setText(entity.getFans_num() + "");
        tvId.setText("ID:" +entity.getId());
        tvName.setText(entity.getNick_name());
        // GONE, rather than INVISIBLE, removes the badge from layout for non-VIP users.
        ivVIP.setVisibility(entity.isIs_vip() ? View.VISIBLE : View.GONE);
        // The portrait is cropped to a circle, and the default portrait drawable is shown if
        // loading fails, for example when the URL is null or unreachable.
        Glide.with(this).load(entity.getPortrait()).circleCrop().error(R.drawable.me_img_default_portrait).into(ivHeader);
    }

    @Override
    public void showError(String token) {
        this.token = token;
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showLoading() {
        loadingDialog = DialogUtils.showLoadingDialog(this);
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.me_menu, menu);

        // The menu is inflated before super is called, and the base class result is returned
        // unchanged.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // Returning true marks the edit item as handled, so it is not passed on further.
            case R.id.action_me_edit:
                AnalyticsManager.getInstance().logEvent("me_edit_click_event");
                Intent intent = new Intent(this, ProfileActivity.class);
                startActivity(intent);
                return true;
            default:
                // 如果我们不处理, 交给父类处理
                return super.onOptionsItemSelected(item);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        // The request runs on every resume, not just on the first one, so counts edited on other
        // screens show on return. The null check skips the request if injection has not set the
        // presenter.
        if (mPresenter != null) {
            mPresenter.requestMeInfo();
        }
    }

    @OnClick({R.id.ll_vip, R.id.ll_get_coin, R.id.ll_share, R.id.ll_setting, R.id.ll_followed, R.id.ll_follower, R.id.rl_upload_video})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_vip:
                AnalyticsManager.getInstance().logEvent("me_vip_click_event");
                startActivity(new Intent(this, VIPActivity.class));
                break;
            case R.id.ll_get_coin://充值页面
                AnalyticsManager.getInstance().logEvent("me_getcoin_click_event");
                // A missing or empty token makes TextUtils.isEmpty true, so the login dialog is
                // shown and the return skips starting the coin screen.
                String str = SPStaticUtils.getString("user_token");
                if (TextUtils.isEmpty(str)) {
                    GoToLoginDailog goToLoginDailog = new GoToLoginDailog();
                    goToLoginDailog.show();
                    return;
                }
                startActivity(GetCoinsActivity.createIntent(this, 0));
                break;
            case R.id.rl_upload_video:
                AnalyticsManager.getInstance().logEvent("me_uploadvideo_click_event");
                startActivity(new Intent(this, PrivateActivity.class));
                break;
            case R.id.ll_share:
                AnalyticsManager.getInstance().logEvent("me_share_click_event");
                String s = SPStaticUtils.getString("user_token");
                if (TextUtils.isEmpty(s)) {
                    GoToLoginDailog goToLoginDailog = new GoToLoginDailog();
                    goToLoginDailog.show();
                    return;
                }
                // The share image URL is built from the base URL plus a string resource, and Glide
                // downloads it as a file that MeActivityShareTarget receives.
                Glide.with(this).asFile().load(GlobalConfiguration.baseUrl() + getString(R.string.url_share_img)).into(new MeActivityShareTarget(this));
                break;
            case R.id.ll_setting:
                AnalyticsManager.getInstance().logEvent("me_setting_click_event");
                // The settings result comes back to this activity under request code 101.
                startActivityForResult(new Intent(this, SettingsActivity.class), 101);
                break;
            case R.id.ll_followed:
                AnalyticsManager.getInstance().logEvent("me_followed_click_event");
                String followed = SPStaticUtils.getString("user_token");
                if (TextUtils.isEmpty(followed)) {
                    GoToLoginDailog goToLoginDailog = new GoToLoginDailog();
                    goToLoginDailog.show();
                    return;
                }
                Intent followedi = new Intent(this, FollowActivity.class);
                // The type extra selects the list FollowActivity shows: 0 is used here for
                // followed and 1 below for followers.
                followedi.putExtra("type", 0);
                startActivity(followedi);
                break;
            case R.id.ll_follower:
                AnalyticsManager.getInstance().logEvent("me_follower_click_event");
                String follower = SPStaticUtils.getString("user_token");
                // This is the same token check as the other guarded rows; the follower list opens
                // only when user_token is non-empty.
                if (TextUtils.isEmpty(follower)) {
                    GoToLoginDailog goToLoginDailog = new GoToLoginDailog();
                    goToLoginDailog.show();
                    return;
                }
                Intent followeri = new Intent(this, FollowActivity.class);
                followeri.putExtra("type", 1);
                startActivity(followeri);
                break;
        }
    }

}
