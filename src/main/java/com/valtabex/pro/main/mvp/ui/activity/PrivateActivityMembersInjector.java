/*
 * Sets PrivateActivity's layoutManager field directly. Because there is no setter, that field must
 * stay visible to this package.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

public final class PrivateActivityMembersInjector
{
    public static void injectLayoutManager(PrivateActivity activity, RecyclerView.LayoutManager layoutManager)
    {
        activity.layoutManager = layoutManager;
    }
}
