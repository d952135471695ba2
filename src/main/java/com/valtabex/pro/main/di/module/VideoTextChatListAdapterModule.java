package com.valtabex.pro.main.di.module;

import com.valtabex.pro.main.app.greendao.TextMessageEntity;
import com.valtabex.pro.main.mvp.ui.adapter.VideoTextChatListAdapter;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * The adapter of the in-call text messages, over the list the messages provider gives.
 */
public final class VideoTextChatListAdapterModule {
    private VideoTextChatListAdapterModule() {
    }

    public static Factory<VideoTextChatListAdapter> provideAdapter(Provider<List<TextMessageEntity>> messages) {
        return () -> new VideoTextChatListAdapter(messages.get());
    }
}
