/*
 * Runnable that keeps the VideoChatReceiverActivity.ReceiverCallback given at construction in a
 * final field.
 */
package com.valtabex.pro.main.mvp.ui.activity;

class VideoChatReceiverTask implements Runnable {
    final VideoChatReceiverActivity.ReceiverCallback receiver;

    VideoChatReceiverTask(VideoChatReceiverActivity.ReceiverCallback callback) {
        receiver = callback;
    }


    @Override
    public void run() {

    }
}
