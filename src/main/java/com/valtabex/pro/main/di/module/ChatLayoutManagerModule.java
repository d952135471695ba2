package com.valtabex.pro.main.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.valtabex.pro.main.contract.LiveRoomContract;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * The in-call text list's layout: a vertical list on the view's activity.
 */
public final class ChatLayoutManagerModule {
    private ChatLayoutManagerModule() {
    }

    public static Factory<RecyclerView.LayoutManager> provideLayoutManager(Provider<LiveRoomContract.View2> view) {
        return () -> new LinearLayoutManager(view.get().getActivity());
    }
}
