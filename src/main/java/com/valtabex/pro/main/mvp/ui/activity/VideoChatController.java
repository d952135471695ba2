package com.valtabex.pro.main.mvp.ui.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the call's video engine (the Agora RTC SDK, which is not here): no camera is opened
 * and no video is sent or received. It keeps the engine's course so the screen runs: the local
 * preview is a plain view, joining the call's channel has the peer's stream arrive at once (the
 * engine's user-joined and first-remote-video events, handed to the screen's thread), and the
 * camera switch and leaving only change its state.
 */
class VideoChatController {
    final VideoChatReceiverActivity activity;
    private boolean frontCamera = true;
    private boolean joined;

    VideoChatController(VideoChatReceiverActivity activity) {
        this.activity = activity;
    }

    /** The local camera's preview in the container. */
    void setupLocalVideo(FrameLayout container) {
        View preview = new View(activity);
        preview.setBackgroundColor(Color.DKGRAY);
        container.addView(preview, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
    }

    /** Joins the call's channel as this user; the peer is in it already. */
    void joinChannel(String channel, int uid, int peerUid) {
        joined = true;
        onUserJoined(peerUid);
        onFirstRemoteVideoDecoded(peerUid);
    }

    private void onUserJoined(int uid) {
        activity.runOnUiThread(new UidLogRunnable(this, uid));
    }

    private void onFirstRemoteVideoDecoded(int uid) {
        activity.runOnUiThread(new IntCallRunnable(this, uid));
    }

    void switchCamera() {
        frontCamera = !frontCamera;
    }

    boolean isFrontCamera() {
        return frontCamera;
    }

    void leaveChannel() {
        joined = false;
    }

    boolean isJoined() {
        return joined;
    }
}
