/*
 * Receives the result of an Agora RTM call that returns no value; both callbacks are empty, so
 * neither outcome has any effect.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;

class RtmResultCallback implements ResultCallback<Void> {
    final VideoChatReceiverActivity activity;
    RtmResultCallback(VideoChatReceiverActivity receiverActivity) {
       super();
        activity = receiverActivity;
    }

    @Override
    public void onFailure(ErrorInfo errorInfo) {
    }

    @Override
    public void onSuccess(Void aVoid) {
    }
}
