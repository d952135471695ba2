package com.valtabex.pro.main.app.core.call;

import android.content.Context;
import android.os.Vibrator;

import com.blankj.utilcode.util.Utils;
import com.valtabex.pro.main.app.core.rtm.RtmClientManager;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.LocalInvitation;
import io.agora.rtm.RemoteInvitation;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmCallManager;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

/**
 * Rings (vibrates) while an incoming invitation waits, and answers invitations through the RTM
 * call manager.
 */
public class CallManager {
    private static final long[] RING_PATTERN = {0, 800, 1200};
    private static final CallManager INSTANCE = new CallManager();

    private CallManager() {
    }

    public static CallManager getInstance() {
        return INSTANCE;
    }

    public void onInvitationReceived() {
        Vibrator vibrator = vibrator();
        if (vibrator != null) {
            vibrator.vibrate(RING_PATTERN, 1);
        }
    }

    public void onInvitationEnded() {
        Vibrator vibrator = vibrator();
        if (vibrator != null) {
            vibrator.cancel();
        }
    }

    /**
     * Invites the peer with this content (the call's video id); the invitation is held at once, so
     * that it can be cancelled before the peer has it. Emits 0, or the RTM error code.
     */
    public Observable<Integer> sendLocalInvitation(String peerId, String content) {
        RtmCallManager callManager = RtmClientManager.getInstance().getRtmClient().getRtmCallManager();
        LocalInvitation invitation = callManager.createLocalInvitation(peerId);
        invitation.setContent(content);
        LocalInvitationHolder.setLocalInvitation(invitation);
        return Observable.create(emitter -> callManager.sendLocalInvitation(invitation, new ResultEmitter(emitter)));
    }

    /** Withdraws the invitation sent last; emits 0, or the RTM error code. */
    public Observable<Integer> cancelLocalInvitation() {
        return Observable.create(emitter -> RtmClientManager.getInstance().getRtmClient().getRtmCallManager()
                .cancelLocalInvitation(LocalInvitationHolder.getLocalInvitation(), new ResultEmitter(emitter)));
    }

    /** Accepts the invitation; emits 0, or the RTM error code. */
    public Observable<Integer> acceptRemoteInvitation(RemoteInvitation invitation) {
        return Observable.create(emitter -> RtmClientManager.getInstance().getRtmClient().getRtmCallManager()
                .acceptRemoteInvitation(invitation, new ResultEmitter(emitter)));
    }

    /** Refuses with the invitation's response text; emits 0, or the RTM error code. */
    public Observable<Integer> refuseRemoteInvitation(RemoteInvitation invitation) {
        return Observable.create(emitter -> RtmClientManager.getInstance().getRtmClient().getRtmCallManager()
                .refuseRemoteInvitation(invitation, new ResultCallback<Void>() {
                    @Override
                    public void onSuccess(Void unused) {
                        emitter.onNext(0);
                        emitter.onComplete();
                    }

                    @Override
                    public void onFailure(ErrorInfo errorInfo) {
                        emitter.onNext(errorInfo.getErrorCode());
                        emitter.onComplete();
                    }
                }));
    }

    /** Hands an RTM result to an emitter as 0 or the error code. */
    private static final class ResultEmitter implements ResultCallback<Void> {
        private final ObservableEmitter<Integer> emitter;

        ResultEmitter(ObservableEmitter<Integer> emitter) {
            this.emitter = emitter;
        }

        @Override
        public void onSuccess(Void unused) {
            emitter.onNext(0);
            emitter.onComplete();
        }

        @Override
        public void onFailure(ErrorInfo errorInfo) {
            emitter.onNext(errorInfo.getErrorCode());
            emitter.onComplete();
        }
    }

    private static Vibrator vibrator() {
        return (Vibrator) Utils.getApp().getSystemService(Context.VIBRATOR_SERVICE);
    }
}
