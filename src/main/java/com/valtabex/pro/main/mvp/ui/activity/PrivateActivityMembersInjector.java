package com.valtabex.pro.main.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import c.b_2;

public final class PrivateActivityMembersInjector implements b_2<PrivateActivity>
{
    /**
     * Assigns the field directly, so layoutManager in PrivateActivity must stay non-private.
     */
    public static void injectLayoutManager(PrivateActivity activity, RecyclerView.LayoutManager layoutManager)
    {
        activity.layoutManager = layoutManager;
    }
}
