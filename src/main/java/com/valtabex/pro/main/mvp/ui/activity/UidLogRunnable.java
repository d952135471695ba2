/*
 * Runnable that writes a debug log line tagged VideoChatActivity, showing the stored uid as an
 * unsigned number.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.util.Log;

class UidLogRunnable implements Runnable {
    final VideoChatController owner;
    final int uid;

    UidLogRunnable(VideoChatController videochatcontroller, int i) {
        this.owner = videochatcontroller;
        uid = i;
    }

    @Override
    public void run() {
        StringBuilder sb = new StringBuilder();
        sb.append("Runnable, uid: ");
        // print the uid as an unsigned 32-bit value
        sb.append(0xffffffffL & (long)uid);
        // For example, a uid of -1 is sign-extended to the long value -1, and masking keeps only
        // the low 32 bits, so the log shows 4294967295.
        Log.d("VideoChatActivity", sb.toString());
    }
}
