package com.valtabex.pro.main.mvp.model.entity;

/**
 * The loading row shown at the top of a chat while older messages load.
 */
public class ChatLoadingEntity implements TextChatType {
}
