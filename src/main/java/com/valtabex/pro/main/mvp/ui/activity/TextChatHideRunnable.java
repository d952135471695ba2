/*
 * Clears the background of the activity's gift background image and hides it, packaged as a
 * Runnable so it can be posted to run later.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.view.View;

class TextChatHideRunnable implements Runnable {
    final TextChatActivity activity;

    TextChatHideRunnable(TextChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.giftBgImg.setBackground(null);
        activity.giftBgImg.setVisibility(View.GONE);
    }
}
