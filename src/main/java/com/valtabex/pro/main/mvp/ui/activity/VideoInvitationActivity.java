package com.valtabex.pro.main.mvp.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.valtabex.pro.R;
import com.valtabex.pro.main.app.core.call.CallStateManager;
import com.valtabex.pro.main.app.core.call.LocalInvitationHolder;
import com.valtabex.pro.main.contract.VideoPrepareView;
import com.valtabex.pro.main.di.DaggerVideoInvitationComponent;
import com.valtabex.pro.main.mvp.model.entity.VideoPrepareEntity;
import com.valtabex.pro.main.mvp.presenter.VideoInvitationPresenter;

import org.simple.eventbus.Subscriber;

import io.agora.rtm.LocalInvitation;

/**
 * The outgoing call's waiting screen. It opens the call on the server (video/prepare), invites the
 * callee over RTM with the call's id and waits: HomeActivity, the RTM call listener, posts the
 * answer as local_invitation_accepted / refused / canceled / failure. Accepted opens the in-call
 * screen; the other answers, the cancel button and the timeout end the call with their message.
 */
public class VideoInvitationActivity extends BaseV2Activity<VideoInvitationPresenter> implements VideoPrepareView {
    /** Response text of a callee who is already in a call (HomeActivity refuses with it). */
    static final String RESPONSE_BUSY = "1";

    ImageView ivPortrait;
    TextView tvNickname;
    TextView tvStatus;
    TextView tvDuration;
    FrameLayout flPreview;

    /** Dialogs shown so far; a dialog's dismiss listener finishes only while its index is below it. */
    int dialogCount;

    private int userId;
    private int price;
    private String nickName;
    private String portrait;
    private int videoId;
    /** The invitation went out and is not answered yet. */
    private boolean inviting;

    /** Asks for the camera and the microphone, then opens the waiting screen for this callee. */
    public static void start(Context context, int userId, int price, String nickName, String portrait) {
        PermissionUtils.permission(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                .callback(new VideoInvitationPermissionCallback(context, userId, price, nickName, portrait))
                .request();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerVideoInvitationComponent.builder()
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
        return R.layout.activity_video_invitation;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        userId = getIntent().getIntExtra("id", 0);
        price = getIntent().getIntExtra("price", 0);
        nickName = getIntent().getStringExtra("nick_name");
        portrait = getIntent().getStringExtra("portrait");
        tvNickname.setText(nickName);
        Glide.with(this).load(portrait).into(ivPortrait);
        tvStatus.setText(R.string.call_connecting);
        CallStateManager.getInstance().onInviting(String.valueOf(userId));
        mPresenter.fetchUnreadCount();
    }

    /** The cancel button: withdraws the invitation, if one went out, and leaves. */
    void onViewClicked() {
        if (inviting) {
            inviting = false;
            mPresenter.cancelInvitation();
            showMessage(getString(R.string.call_canceled));
        }
        end();
    }

    @Override
    public void onBackPressed() {
        onViewClicked();
    }

    @Override
    public void showPreview() {
        flPreview.setVisibility(View.VISIBLE);
        mPresenter.prepareVideo(userId);
    }

    @Override
    public void showVideoPrepare(VideoPrepareEntity entity) {
        videoId = entity.getVideo_id();
        price = entity.getPrice();
        mPresenter.sendInvitation(userId, videoId);
    }

    @Override
    public void showReady() {
        inviting = true;
        tvStatus.setText(getString(R.string.call_waiting_answer, nickName));
    }

    @Override
    public void showDuration(long videoDuration) {
        tvDuration.setText(getString(R.string.call_waiting_seconds, videoDuration + 1));
    }

    @Override
    public void showPrepareError(String code, String message) {
        if (!"100301".equals(code)) {
            showMessage(message);
            onFinish();
            return;
        }
        // Too few coins for a minute of this callee: recharge, or leave when the dialog closes.
        QMUIDialog dialog = new QMUIDialog.MessageDialogBuilder(this)
                .setTitle(R.string.tips)
                .setMessage(message)
                .addAction(R.string.cancel, (d, index) -> d.dismiss())
                .addAction(R.string.call_recharge, (d, index) -> {
                    startActivity(GetCoinsActivity.createIntent(this, 2));
                    d.dismiss();
                })
                .create(R.style.DialogTheme2);
        dialog.setOnDismissListener(new VideoInvitationDismissListener(this, dialogCount++));
        dialog.show();
    }

    /** The callee did not answer in time, or the call cannot go on: the waiting ends. */
    @Override
    public void onFinish() {
        if (inviting) {
            inviting = false;
            mPresenter.cancelInvitation();
            showMessage(getString(R.string.call_no_answer));
        }
        end();
    }

    private void end() {
        inviting = false;
        if (CallStateManager.getInstance().getState() == CallStateManager.State.INVITING) {
            CallStateManager.getInstance().reset();
        }
        finish();
    }

    private boolean isMine(LocalInvitation invitation) {
        return invitation == LocalInvitationHolder.getLocalInvitation()
                && TextUtils.equals(invitation.getCalleeId(), String.valueOf(userId));
    }

    @Subscriber(tag = "local_invitation_accepted")
    private void onInvitationAccepted(LocalInvitation invitation) {
        if (!isMine(invitation) || !inviting) {
            return;
        }
        inviting = false;
        CallStateManager.getInstance().onCallStarted();
        showStart();
    }

    @Override
    public void showStart() {
        startActivity(VideoChatReceiverActivity.newIntent(this, userId, videoId, nickName, portrait, true, price));
        finish();
    }

    @Subscriber(tag = "local_invitation_refused")
    private void onInvitationRefused(LocalInvitation invitation) {
        if (isMine(invitation)) {
            showMessage(getString(RESPONSE_BUSY.equals(invitation.getResponse()) ? R.string.call_busy : R.string.call_refused));
            end();
        }
    }

    @Subscriber(tag = "local_invitation_canceled")
    private void onInvitationCanceled(LocalInvitation invitation) {
        if (isMine(invitation) && inviting) {
            showMessage(getString(R.string.call_canceled));
            end();
        }
    }

    @Subscriber(tag = "local_invitation_failure")
    private void onInvitationFailure(LocalInvitation invitation) {
        if (isMine(invitation)) {
            showMessage(getString(R.string.call_failed));
            end();
        }
    }

    @Override
    protected void onDestroy() {
        // Leaving by any other way (the system closing the screen) withdraws the invitation too.
        if (inviting && mPresenter != null) {
            mPresenter.cancelInvitation();
        }
        if (CallStateManager.getInstance().getState() == CallStateManager.State.INVITING) {
            CallStateManager.getInstance().reset();
        }
        super.onDestroy();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void showProgress(int progress) {
    }

    @Override
    public void showVideoUrl(String url) {
    }

    @Override
    public void killMyself() {
        finish();
    }
}
