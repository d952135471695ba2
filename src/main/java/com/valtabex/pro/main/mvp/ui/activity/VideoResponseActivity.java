/*
 * Drives the incoming-call screen. initData reads the pending invitation from CallSessionHolder
 * and asks the presenter for the caller's profile and a count. Taps and Back go through
 * onViewClicked: answering needs the camera and microphone permissions first, and refusing goes
 * through the presenter. EventBus handlers react only to events carrying the invitation still held
 * in CallSessionHolder. Every leave path except an accepted call runs through exitCall.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.Manifest;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.valtabex.pro.R;
import com.valtabex.pro.main.app.core.call.CallManager;
import com.valtabex.pro.main.app.core.call.CallSessionHolder;
import com.valtabex.pro.main.app.core.call.CallStateManager;
import com.valtabex.pro.main.app.notification.NotificationHelper;
import com.valtabex.pro.main.contract.UserInfoView;
import com.valtabex.pro.main.di.DaggerVideoResponseComponent;
import com.valtabex.pro.main.mvp.model.entity.UserInfo;
import com.valtabex.pro.main.mvp.presenter.VideoResponsePresenter;

import org.simple.eventbus.Subscriber;

import io.agora.rtm.RemoteInvitation;

/**
 * The incoming call's screen, opened by HomeActivity for the invitation it holds in
 * CallSessionHolder: who calls, answer or refuse. HomeActivity posts the RTM answers as
 * remote_invitation_accepted (the in-call screen opens) and remote_invitation_refused, and closes
 * this screen itself when the caller cancels.
 */
public class VideoResponseActivity extends BaseV2Activity<VideoResponsePresenter> implements UserInfoView {
    /**
     * Filled in by VideoResponseActivity_ViewBinding; they are null after unbind.
     */
    ImageView ivPortrait;
    TextView tvNickname;
    TextView tvCoin;

    /** Dialogs shown so far; a dialog's dismiss listener exits only while its index is below it. */
    int dialogCount;

    /**
     * Read once in initData; later handlers re-read CallSessionHolder, so they always compare
     * against the invitation held now.
     */
    private RemoteInvitation invitation;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerVideoResponseComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getToolbarType() {
        return 0;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_video_response;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        invitation = CallSessionHolder.getRemoteInvitation();
        // The early return means the presenter is never asked about a missing invitation.
        if (invitation == null) {
            onCallSessionMissing();
            return;
        }
        // The caller id must be a decimal int; any other text makes parseInt throw here.
        mPresenter.fetchUserInfo(Integer.parseInt(invitation.getCallerId()));
        mPresenter.fetchUnreadCount();
    }

    /** The refuse (first) and answer (second) buttons. */
    void onViewClicked(View view) {
        if (view.getId() == R.id.btn_response_answer) {
            // The answer itself happens in VideoResponseAnswerCallback, only once the request has
            // been answered.
            PermissionUtils.permission(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                    .callback(new VideoResponseAnswerCallback(this))
                    .request();
        } else if (CallSessionHolder.getRemoteInvitation() != null) {
            // Refusing goes through the presenter only while an invitation exists; otherwise the
            // screen just closes.
            mPresenter.refuseCall(CallSessionHolder.getRemoteInvitation());
        } else {
            exitCall();
        }
    }

    @Override
    public void onBackPressed() {
        // Back behaves exactly like the refuse button, so it cannot leave the screen while
        // skipping the refuse path.
        onViewClicked(findViewById(R.id.btn_response_refuse));
    }

    /** The invitation is gone (cancelled meanwhile): say so, and leave when the dialog closes. */
    void onCallSessionMissing() {
        QMUIDialog dialog = new QMUIDialog.MessageDialogBuilder(this)
                .setMessage(R.string.remote_cancel_the_video_call)
                .addAction(R.string.ok, (d, index) -> d.dismiss())
                .create(R.style.DialogTheme2);
        // The post-increment hands this dialog the old count: the first dialog gets index 0 and
        // the count becomes 1.
        dialog.setOnDismissListener(new VideoResponseDismissListener(this, dialogCount++));
        dialog.show();
    }

    /** Stops the ring, drops the invitation and its notification, and closes. */
    void exitCall() {
        CallManager.getInstance().onInvitationEnded();
        // Resets only while the state is still RECEIVE_INVITE, so a call that has already moved on
        // keeps its state.
        if (CallStateManager.getInstance().getState() == CallStateManager.State.RECEIVE_INVITE) {
            CallStateManager.getInstance().reset();
        }
        NotificationHelper.getInstance(this).cancel(9999);
        finish();
    }

    @Override
    public void showUserInfo(UserInfo userInfo) {
        tvNickname.setText(userInfo.getNick_name());
        Glide.with(this).load(userInfo.getPortrait()).into(ivPortrait);
    }

    /** This user's coins. */
    @Override
    public void showFollowCount(int followCount) {
        // Example: 120 coins fill the call_my_coins format string with 120.
        tvCoin.setText(getString(R.string.call_my_coins, followCount));
    }

    /** user/my/coin answered this code instead of the coins: they stay unshown. */
    @Override
    public void showNickname(String nickname) {
    }

    @Override
    public void showSuccess() {
        // Unlike showError, this does not finish the screen.
        CallManager.getInstance().onInvitationEnded();
    }

    @Override
    public void showError() {
        showMessage(getString(R.string.call_failed));
        // Shows the toast first, then leaves the call the same way as a refusal without an
        // invitation.
        exitCall();
    }

    @Subscriber(tag = "remote_invitation_accepted")
    private void onInvitationAccepted(RemoteInvitation accepted) {
        // The reference comparison ignores events for any invitation other than the one held now.
        if (accepted != CallSessionHolder.getRemoteInvitation()) {
            return;
        }
        // The state is marked as started here; exitCall is not used, so nothing here resets the
        // state.
        CallStateManager.getInstance().onCallStarted();
        NotificationHelper.getInstance(this).cancel(9999);
        // Passes the caller id and the invitation content, both parsed as ints, plus whatever the
        // nickname view holds at this moment, which is its layout text if the profile has not
        // arrived.
        startActivity(VideoChatReceiverActivity.newIntent(this, Integer.parseInt(accepted.getCallerId()),
                Integer.parseInt(accepted.getContent()), tvNickname.getText().toString(), null, false, 0));
        finish();
    }

    @Subscriber(tag = "remote_invitation_refused")
    private void onInvitationRefused(RemoteInvitation refused) {
        // The same identity check as for acceptance: a refusal of another invitation leaves this
        // screen open.
        if (refused == CallSessionHolder.getRemoteInvitation()) {
            exitCall();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void showRefreshed() {
    }
}
