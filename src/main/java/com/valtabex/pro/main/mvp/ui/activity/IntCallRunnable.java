/*
 * Runnable that hands its stored user id to the activity's setupRemoteVideo, reaching the activity
 * through the VideoChatController it holds.
 */
package com.valtabex.pro.main.mvp.ui.activity;

class IntCallRunnable implements Runnable {
    final VideoChatController owner;
    final int userId;

    IntCallRunnable(VideoChatController videochatcontroller, int i) {
        this.owner = videochatcontroller;
        userId = i;
    }

    @Override
    public void run() {
        owner.activity.setupRemoteVideo(userId);
    }
}
