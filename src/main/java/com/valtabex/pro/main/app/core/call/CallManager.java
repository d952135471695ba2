package com.valtabex.pro.main.app.core.call;

import android.content.Context;
import android.os.Vibrator;

import com.blankj.utilcode.util.Utils;
import com.valtabex.pro.main.app.core.rtm.RtmClientManager;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.RemoteInvitation;
import io.agora.rtm.ResultCallback;
import io.reactivex.Observable;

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

    private static Vibrator vibrator() {
        return (Vibrator) Utils.getApp().getSystemService(Context.VIBRATOR_SERVICE);
    }
}
