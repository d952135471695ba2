package com.valtabex.pro.main.app.session;

import android.content.Context;

/**
 * Knows which conversation is open on screen (the peer's user id as text), so that a message from
 * that peer is not also announced by a notification.
 */
public class ChatSessionManager {
    private static ChatSessionManager instance;
    private String currentChatId;

    private ChatSessionManager() {
    }

    public static synchronized ChatSessionManager getInstance(Context context) {
        if (instance == null) {
            instance = new ChatSessionManager();
        }
        return instance;
    }

    public synchronized void enterChat(String chatId) {
        currentChatId = chatId;
    }

    /** Leaves the chat only if it is still the open one (a newer chat screen may have entered). */
    public synchronized void exitChat(String chatId) {
        if (chatId != null && chatId.equals(currentChatId)) {
            currentChatId = null;
        }
    }

    public synchronized boolean isInChat(String chatId) {
        return chatId != null && chatId.equals(currentChatId);
    }
}
