/*
 * Called with each index and message of the shared messages list in turn. It appends the messages
 * to the result list and inserts ChatTiemEntity time labels where needed. It reads the next
 * message from the list to decide whether a label goes between two messages.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import com.valtabex.pro.main.app.greendao.TextMessageEntity;
import com.valtabex.pro.main.mvp.model.entity.ChatTiemEntity;

import java.util.List;

import kotlin.jvm.functions.Function2;

class TextChatTimestampInserter implements Function2<Integer, TextMessageEntity, kotlin.Unit> {
    final TextChatActivity activity;
    final List messages;
    final List result;

    TextChatTimestampInserter(TextChatActivity activity, List messages, List result) {
        this.activity = activity;
        this.messages = messages;
        this.result = result;
    }

    @Override
    public kotlin.Unit invoke(Integer integer, TextMessageEntity textMessageEntity) {
        if (integer == 0) {
            // A leading label with the first message's time is added unless the list size is a
            // multiple of 50; for example, 37 messages get one, while 50 or 100 do not.
            if (messages.size() % 50 != 0) {
                result.add(new ChatTiemEntity(textMessageEntity.getTime()));
            }
        }
        result.add(textMessageEntity);
        // Insert a time label before the next message when it is at least three minutes apart
        if (integer != messages.size() - 1) {
            // The gap must be at least 180000 ms; times 0 and 180000 get a label carrying the
            // second message's time, while 0 and 179999 do not. The last index has no next
            // message, so the check is skipped there.
            if (Math.abs(textMessageEntity.getTime() - ((TextMessageEntity)messages.get(integer + 1)).getTime()) >= 3 * 60 * 1000) {
                result.add(new ChatTiemEntity(((TextMessageEntity)messages.get(integer + 1)).getTime()));
            }
        }
        return null;
    }
}
