/*
 * Predicate for Kotlin collection functions. It matches a chat list item only if the item is a
 * TextMessageEntity whose time equals the captured timestamp; any other item type never matches.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import com.valtabex.pro.main.app.greendao.TextMessageEntity;
import com.valtabex.pro.main.mvp.model.entity.TextChatType;

import kotlin.jvm.functions.Function1;

class TextChatTimeMatcher implements Function1<TextChatType, Boolean> {
  final TextChatActivity activity;

  final long time;

  TextChatTimeMatcher(TextChatActivity activity, long time) {
    this.activity = activity;
    this.time = time;
  }

  @Override
  public Boolean invoke(TextChatType type) {
    return type instanceof TextMessageEntity && ((TextMessageEntity) type).getTime() == time;
  }
}
