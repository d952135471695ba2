package com.valtabex.pro.main.di.module;

import com.valtabex.pro.main.app.greendao.TextMessageEntity;

import java.util.ArrayList;
import java.util.List;

import dagger.internal.Factory;

/**
 * The in-call text messages: one list, shared by the presenter and the adapter that shows it.
 */
public final class TextMessagesModule {
    private TextMessagesModule() {
    }

    public static Factory<List<TextMessageEntity>> provideMessages() {
        return ArrayList::new;
    }
}
