package com.valtabex.pro.main.mvp.model.entity;

/**
 * A time divider row in a chat.
 */
public class ChatTiemEntity implements TextChatType {
    private long time;

    public ChatTiemEntity(long time) {
        this.time = time;
    }

    public long getTime() {
        return time;
    }
}
