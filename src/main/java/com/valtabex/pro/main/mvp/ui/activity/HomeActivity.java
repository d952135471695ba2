/*
 * Hosts the main tabbed screen and receives RTM call-invitation events for the app. onCreate wires
 * a NoScrollViewPager to an XTabLayout with custom tab views; initData registers with EventBus and
 * starts the presenter, which reports back through the MainView methods. Once dismissUpdate runs,
 * this instance becomes the RTM call event listener, recorded in a static field so that only the
 * registered instance detaches it in onDestroy. The call callbacks keep CallStateManager,
 * CallSessionHolder and LocalInvitationHolder current and hand outcomes to other screens as tagged
 * EventBus posts, while onResume brings up any invitation still pending.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.valtabex.pro.R;
import com.valtabex.pro.main.app.billing.PendingAction;
import com.valtabex.pro.main.app.analytics.AnalyticsManager;
import com.valtabex.pro.main.app.core.call.CallManager;
import com.valtabex.pro.main.app.core.call.CallSessionHolder;
import com.valtabex.pro.main.app.core.call.CallStateManager;
import com.valtabex.pro.main.app.core.call.LocalInvitationHolder;
import com.valtabex.pro.main.app.core.rtm.RtmClientManager;
import com.valtabex.pro.main.app.notification.NotificationHelper;
import com.valtabex.pro.main.app.utils.ToastUtils2;
import com.valtabex.pro.main.app.utils.TokenExpiredHandler;
import com.valtabex.pro.main.contract.MainView;
import com.valtabex.pro.main.di.DaggerHomeComponent;
import com.valtabex.pro.main.mvp.model.entity.CheckUpdateEntity;
import com.valtabex.pro.main.mvp.model.entity.NotificationInfo;
import com.valtabex.pro.main.mvp.presenter.HomePresenter;
import com.valtabex.pro.main.mvp.ui.adapter.HomeFragmentAdapter;
import com.valtabex.pro.main.mvp.ui.dailog.DialogUtils;
import com.valtabex.pro.main.mvp.ui.widget.NoScrollViewPager;
import com.valtabex.pro.main.mvp.ui.widget.xtablayout.XTabLayout;

import timber.log.Timber;

import io.agora.rtm.LocalInvitation;
import io.agora.rtm.RemoteInvitation;
import io.agora.rtm.RtmCallEventListener;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class HomeActivity extends BaseV2Activity<HomePresenter> implements MainView, RtmCallEventListener, XTabLayout.OnTabSelectedListener {
    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;
    @BindView(R.id.xtab_home)
    XTabLayout xTabLayout;

    @Inject
    Application application;

    /**
     * Holds the dialog from the latest showLoading; hideLoading dismisses only that one, and is a
     * no-op before any showLoading.
     */
    private DialogFragment loadingDialog;

    @Override
    protected int getToolbarType() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HomeFragmentAdapter homeFragmentAdapter = new HomeFragmentAdapter(getSupportFragmentManager(), this);
        // An offscreen limit equal to the page count keeps every page's fragment alive, so
        // switching tabs never rebuilds a page.
        viewPager.setOffscreenPageLimit(homeFragmentAdapter.getCount());
        viewPager.setAdapter(homeFragmentAdapter);
        xTabLayout.setOnTabSelectedListener(this);
        xTabLayout.setTabMode(1);
        xTabLayout.setupWithViewPager(viewPager);

        // This must follow setupWithViewPager, which creates the tabs; each existing tab then gets
        // the adapter's custom view for the same index.
        int tabCount = xTabLayout.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            XTabLayout.Tab tabAt = xTabLayout.getTabAt(i);
            View tabView = homeFragmentAdapter.createTabView(i);
            tabAt.setCustomView(tabView);
        }
    }

    @Override
    public void showUpdate(CheckUpdateEntity data) {
        // Nothing is shown when data is null or getUpdate() is false. The dialog is not
        // cancelable, so when type is 2 only the update action exists and the user cannot leave
        // without it.
        if (data != null && data.getUpdate()) {
            QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(this);
            builder.setTitle(R.string.find_new_version);
            builder.setMessage((CharSequence) data.getMsg());
            builder.setCancelable(false);
            if (data.getType() != 2) { // 2-强制升级
                builder.addAction(R.string.cancel, new DismissDialogListener(this));
            }
            builder.addAction(R.string.update, new UpdateDialogClickListener(this, data));
            // The tag is the current time in milliseconds, so each call passes a new tag.
            DialogUtils.showDialog(this, builder.create(R.style.DialogTheme2), false, String.valueOf(System.currentTimeMillis()));
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerHomeComponent //如找不到该类,请编译一下项目
                .builder()
                .setComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_home; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Pairs with the unregister in onDestroy; the token_Expired subscriber below only receives
        // events between the two.
        EventBus.getDefault().register(this);
        mPresenter.initialize();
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
    public void showMessage(@NonNull String message) {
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
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back sends the whole task to the background instead of finishing, so this screen and its
        // pages stay alive.
        moveTaskToBack(true);
    }

    @Override
    public void onPurchase(final PendingAction pendingAction) {
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(this);
        builder.setTitle(R.string.tips);
        builder.setMessage(R.string.order_failed_plz_check_network);
        // The resubmit action carries the failed PendingAction; unlike a forced update, this
        // dialog can be cancelled.
        builder.addAction(R.string.resubmit, new ResubmitClickListener(this, pendingAction));
        builder.setCancelable(true);
        DialogUtils.showDialog(this, builder.create(R.style.DialogTheme2), true, String.valueOf(System.currentTimeMillis()));
    }

    @Override
    public void onTabSelected(XTabLayout.Tab tab) {
        // The fifth tab, "me", opens the Me screen in place of a page: the page in view stays,
        // and so does its tab.
        if (tab.getPosition() == 4) {
            startActivity(new Intent(this, MeActivity.class));
            // Selecting the tab of the page still in view moves the highlight back off the fifth
            // tab, e.g. page 1 showing, tap tab 4: MeActivity opens and tab 1 is selected again.
            xTabLayout.getTabAt(viewPager.getCurrentItem()).select();
            return;
        }
        // false switches pages without the scroll animation.
        viewPager.setCurrentItem(tab.getPosition(), false);
    }

    @Override
    public void onTabReselected(XTabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(XTabLayout.Tab tab) {
    }

    @Subscriber(tag = "token_Expired")
    private void onTokenExpired(String tag) {
        TokenExpiredHandler.handle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Only the instance that last installed itself detaches the RTM listener, so destroying an
        // older HomeActivity never clears a newer one's registration.
        if (sCallListener == this) {
            RtmClientManager.getInstance().getRtmClient().getRtmCallManager().setEventListener(null);
            sCallListener = null;
        }
    }

    /**
     * Records which HomeActivity is currently the RTM call event listener; set in dismissUpdate
     * and cleared in onDestroy. Being static, it keeps that activity referenced until then.
     */
    private static HomeActivity sCallListener;

    @Override
    public void dismissUpdate() {
        // Call events reach this activity only after dismissUpdate has run; a later instance
        // calling it replaces the earlier listener.
        RtmClientManager.getInstance().getRtmClient().getRtmCallManager().setEventListener(this);
        sCallListener = this;
    }

    //******************************* RtmCallEventListener回调方法开始 *******************************//

    @Override
    public void onLocalInvitationReceivedByPeer(LocalInvitation localInvitation) {
        LocalInvitationHolder.setLocalInvitation(localInvitation);
        // Storing the callee as peer id lets later checks compare callers against the current
        // peer.
        CallStateManager.getInstance().setPeerId(localInvitation.getCalleeId());
        Timber.i("1");
    }

    @Override
    public void onLocalInvitationAccepted(LocalInvitation localInvitation, String extra) {
        LocalInvitationHolder.setLocalInvitation(localInvitation);
        Timber.i("2,%s", extra);
        // Each outcome is posted under its own tag, so only subscribers registered for that tag
        // receive it.
        EventBus.getDefault().post(localInvitation, "local_invitation_accepted");
    }

    @Override
    public void onLocalInvitationRefused(LocalInvitation localInvitation, String extra) {
        LocalInvitationHolder.setLocalInvitation(localInvitation);
        Timber.i("3,%s", localInvitation.getResponse());
        EventBus.getDefault().post(localInvitation, "local_invitation_refused");
    }

    @Override
    public void onLocalInvitationCanceled(LocalInvitation localInvitation) {
        EventBus.getDefault().post(localInvitation, "local_invitation_canceled");
        Timber.i("4");
    }

    @Override
    public void onLocalInvitationFailure(LocalInvitation localInvitation, int i) {
        Timber.i("5,%s", i);
        // While CallStateManager reports a call in progress, the failure is neither stored nor
        // posted.
        if (CallStateManager.getInstance().isInCall())
            return;
        LocalInvitationHolder.setLocalInvitation(localInvitation);
        EventBus.getDefault().post(localInvitation, "local_invitation_failure");
    }

    @SuppressLint("CheckResult")
    @Override
    public void onRemoteInvitationReceived(RemoteInvitation remoteInvitation) {
        AnalyticsManager.getInstance().logEvent("call_invitaion_received_event");
        Timber.i("6,%s", remoteInvitation.getContent() + ", current thread name:" + Thread.currentThread().getName() +
                ", top act name:" + ActivityUtils.getTopActivity());
        // View.post moves the state check onto the main thread, where the activity start and the
        // notification happen; the log above records the thread the callback arrived on.
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                switch (CallStateManager.getInstance().getState()) {
                    case IDLE:
                        // The peer id is set first because the cancel and failure callbacks act
                        // only when the caller matches it.
                        CallStateManager.getInstance().setPeerId(remoteInvitation.getCallerId());
                        CallSessionHolder.setRemoteInvitation(remoteInvitation);
                        CallStateManager.getInstance().onInviteReceived();
                        CallManager.getInstance().onInvitationReceived();

                        LogUtils.eTag(TAG, "isAppForeground : " + AppUtils.isAppForeground());
                        // In the foreground the response screen opens at once. Otherwise a
                        // notification is built with 9999, the same value this class passes to
                        // cancel, and onResume opens the screen if the invitation is still
                        // pending.
                        if (AppUtils.isAppForeground()) {
                            ActivityUtils.startActivity(VideoResponseActivity.class);
                        } else {
                            NotificationInfo info = new NotificationInfo(9999,
                                    getResources().getString(R.string.app_name),
                                    getResources().getString(R.string.call_tips));
                            NotificationHelper.getInstance(HomeActivity.this).show(info, true);
                        }
                        break;
                    case RECEIVE_INVITE:
                        // A repeat invitation from the caller already ringing only replaces the
                        // stored invitation; from any other caller the case falls through and is
                        // refused.
                        if (TextUtils.equals(remoteInvitation.getCallerId(), CallStateManager.getInstance().getPeerId())) {
                            CallSessionHolder.setRemoteInvitation(remoteInvitation);
                            break;
                        }
                        // 其他呼叫方的邀请与通话中同样处理
                    case IN_CALL:
                    case INVITING:
                        // Busy states refuse with response "1"; subscribe() discards its result,
                        // which is why CheckResult is suppressed above.
                        remoteInvitation.setResponse("1");
                        CallManager.getInstance().refuseRemoteInvitation(remoteInvitation).subscribe();
                        break;
                    default:
                        break;
                }


            }
        });
    }

    @Override
    public void onRemoteInvitationAccepted(RemoteInvitation remoteInvitation) {
        Timber.i("7");
        // Only an acceptance from the caller of the stored invitation is taken, so an invitation
        // must already be held in CallSessionHolder.
        if (!CallSessionHolder.getRemoteInvitation().getCallerId().equals(remoteInvitation.getCallerId())) {
            return;
        }
        CallSessionHolder.setRemoteInvitation(remoteInvitation);
        EventBus.getDefault().post(remoteInvitation, "remote_invitation_accepted");
    }

    @Override
    public void onRemoteInvitationRefused(RemoteInvitation remoteInvitation) {
        Timber.i("8");
        // equals is called on getPeerId(), which therefore must be non-null here; the cancel
        // callback compares with TextUtils.equals, which accepts null.
        if (!CallStateManager.getInstance().getPeerId().equals(remoteInvitation.getCallerId())) {
            return;
        }
        CallSessionHolder.setRemoteInvitation(remoteInvitation);
        EventBus.getDefault().post(remoteInvitation, "remote_invitation_refused");
    }

    @Override
    public void onRemoteInvitationCanceled(RemoteInvitation remoteInvitation) {
        Timber.i("9");
        // Posted to the main thread because the handling shows a toast and finishes an activity.
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.equals(CallStateManager.getInstance().getPeerId(), remoteInvitation.getCallerId())) {
                    return;
                }
                CallSessionHolder.setRemoteInvitation(remoteInvitation);
                ToastUtils.showShort(R.string.remote_cancel_the_video_call);
                CallStateManager.getInstance().reset();
                NotificationHelper.getInstance(HomeActivity.this).cancel(9999);
                ActivityUtils.finishActivity(VideoResponseActivity.class);
                CallManager.getInstance().onInvitationEnded();
            }
        });
    }

    @Override
    public void onRemoteInvitationFailure(RemoteInvitation remoteInvitation, int i) {
        Timber.i("10," + i);
        // Runs directly on the callback thread, unlike received and canceled, and does the same
        // cleanup as a cancel without the toast.
        if (!CallStateManager.getInstance().getPeerId().equals(remoteInvitation.getCallerId())) {
            return;
        }
        CallSessionHolder.setRemoteInvitation(remoteInvitation);
        ActivityUtils.finishActivity(VideoResponseActivity.class);
        CallManager.getInstance().onInvitationEnded();
        CallStateManager.getInstance().reset();
        NotificationHelper.getInstance(this).cancel(9999);
    }

    //******************************* RtmCallEventListener回调方法结束 *******************************//

    @Override
    public void onResume() {
        super.onResume();
        // Every return to this screen refreshes the presenter and clears the call notification
        // before checking for an invitation.
        mPresenter.refresh();
        // 确保无未读视频请求通知
        NotificationHelper.getInstance(this).cancel(9999);
        // An invitation that arrived while in the background is shown here; with none pending the
        // call state is reset.
        if (CallStateManager.getInstance().hasPendingInvitation()) { // 检查是否有待接受视频请求
            ActivityUtils.startActivity(VideoResponseActivity.class);
        } else {
            CallStateManager.getInstance().reset();
        }
    }
}
