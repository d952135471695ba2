/*
 * Predicate over chat items that is true only for a TextMessageEntity whose sub type is 3 and
 * whose state is 3. Any item of another TextChatType yields false.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import com.valtabex.pro.main.app.greendao.TextMessageEntity;
import com.valtabex.pro.main.mvp.model.entity.TextChatType;

import kotlin.jvm.functions.Function1;

class TextChatSpecialFilter implements Function1<TextChatType, Boolean> {
    final TextChatActivity activity;

    TextChatSpecialFilter(TextChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public Boolean invoke(TextChatType textChatType) {
        if (!(textChatType instanceof TextMessageEntity)) {
            return false;
        }
        TextMessageEntity tm = (TextMessageEntity) textChatType;
        return tm.getSubType() == 3
                && tm.getState() == 3;
    }
}
