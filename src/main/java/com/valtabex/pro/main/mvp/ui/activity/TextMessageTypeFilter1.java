package com.valtabex.pro.main.mvp.ui.activity;

import com.valtabex.pro.main.app.greendao.TextMessageEntity;
import com.valtabex.pro.main.mvp.model.entity.TextChatType;

import kotlin.jvm.functions.Function1;

/**
 * Predicate that keeps only TextMessageEntity items from a list of chat items, returning false for
 * every other TextChatType.
 */
class TextMessageTypeFilter1 implements Function1<TextChatType, Boolean> {
    final TextChatActivity activity;

    TextMessageTypeFilter1(TextChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public Boolean invoke(TextChatType item) {
        return item instanceof TextMessageEntity;
    }
}
