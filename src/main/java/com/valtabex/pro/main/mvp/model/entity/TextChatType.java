package com.valtabex.pro.main.mvp.model.entity;

/**
 * Any row of a chat: a message, a time divider or the loading row.
 */
public interface TextChatType {
}
