package com.valtabex.pro.main.mvp.ui.dailog;

import android.app.Activity;

import com.valtabex.pro.R;
import com.valtabex.pro.main.mvp.ui.listener.DialogActionListener;

/**
 * The recharge panel shown when the coins run out for a message: the same coin products as the
 * chat's recharge panel, under its own title.
 */
public class GiftPanelDialog extends ChatMessageDialog {

    public GiftPanelDialog(Activity activity, DialogActionListener listener) {
        super(activity, listener);
    }

    @Override
    protected int getTitleRes() {
        return R.string.chat_no_coins_for_message;
    }
}
