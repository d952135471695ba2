/*
 * Applies the same test as TextChatTimeMatcher: an item matches only when it is a
 * TextMessageEntity and its time equals the timestamp stored at construction.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import com.valtabex.pro.main.app.greendao.TextMessageEntity;
import com.valtabex.pro.main.mvp.model.entity.TextChatType;

import kotlin.jvm.functions.Function1;

class TextChatTimeMatcherTwo implements Function1<TextChatType, Boolean> {
  final TextChatActivity activity;

  final long time;

  TextChatTimeMatcherTwo(TextChatActivity activity, long time) {
    this.activity = activity;
    this.time = time;
  }

  @Override
  public Boolean invoke(TextChatType type) {
    return type instanceof TextMessageEntity && ((TextMessageEntity) type).getTime() == time;
  }
}
