package com.valtabex.pro.main.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.valtabex.pro.main.contract.FollowView;
import com.valtabex.pro.main.mvp.model.entity.FollowEntity;
import com.valtabex.pro.main.mvp.ui.adapter.FollowListAdapter;

import java.util.ArrayList;
import java.util.List;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * What the follow-list screen shares with its presenter: one list, the adapter over it, the
 * permission helper and a vertical layout, all on the view's activity.
 */
public final class FollowModule {
    private FollowModule() {
    }

    public static Factory<List<FollowEntity>> provideFollowList() {
        return ArrayList::new;
    }

    public static Factory<FollowListAdapter> provideAdapter(Provider<List<FollowEntity>> list) {
        return () -> new FollowListAdapter(list.get());
    }

    public static Factory<RxPermissions> provideRxPermissions(Provider<FollowView> view) {
        return () -> new RxPermissions(view.get().getActivity());
    }

    public static Factory<RecyclerView.LayoutManager> provideLayoutManager(Provider<FollowView> view) {
        return () -> new LinearLayoutManager(view.get().getActivity());
    }
}
