/*
 * Static setters that write injected dependencies, the layout manager, permission helper and
 * adapter, straight into an ExploreFragment's fields, which stay null until these run.
 */
package com.valtabex.pro.main.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;

import com.tbruyelle.rxpermissions2.RxPermissions;

public final class ExploreFragmentMembersInjector {

    public static void setLayoutManager(ExploreFragment instance, RecyclerView.LayoutManager layoutManager) {
        instance.layoutManager = layoutManager;
    }

    public static void setRxPermissions(ExploreFragment instance, RxPermissions rxPermissions) {
        instance.rxPermissions = rxPermissions;
    }

    public static void setAdapter(ExploreFragment instance, RecyclerView.Adapter adapter) {
        instance.adapter = adapter;
    }
}
