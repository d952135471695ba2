package com.valtabex.pro.main.mvp.ui.listener;

import android.view.View;

import com.valtabex.pro.main.app.greendao.TextMessageEntity;
import com.valtabex.pro.main.mvp.model.entity.TextChatType;

/**
 * The chat screen as its message rows see it: the other side's portrait and VIP mark for received
 * bubbles, and taps on a row's parts (head, image, voice, resend), all handled in
 * onItemChildClick by the tapped view's id. The rows use several names for these; they lead here.
 */
public interface ChatActionListener {
    void onItemChildClick(int position, TextChatType item, View child);

    /** The other side is VIP. */
    boolean isVip();

    /** The other side's portrait. */
    String getPortrait();

    default void onAction(int position, TextChatType item, View child) {
        onItemChildClick(position, item, child);
    }

    default void onHeadClick(View view, int position, TextMessageEntity data) {
        onItemChildClick(position, data, view);
    }

    default void onImageClick(View view, int position, TextMessageEntity data) {
        onItemChildClick(position, data, view);
    }

    default void onResendClick(View view, int position, TextMessageEntity data) {
        onItemChildClick(position, data, view);
    }

    default String getUserPortrait() {
        return getPortrait();
    }

    default String getPeerPortrait() {
        return getPortrait();
    }

    default boolean isPeerVip() {
        return isVip();
    }
}
