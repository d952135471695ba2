/*
 * Looks up the two required views in the root view and stores them on the activity. unbind nulls
 * them and the target, and a second unbind throws.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtabex.pro.R;

/**
 * Binds the blocked-users list and its empty label.
 */
public class BlockedListActivity_ViewBinding implements Unbinder {
  private BlockedListActivity target;

  @UiThread
  public BlockedListActivity_ViewBinding(BlockedListActivity target, View source) {
    this.target = target;

    // The quoted field name goes into the error Butterknife raises when the id is absent or holds
    // another view type.
    target.recListBlocked = Utils.findRequiredViewAsType(source, R.id.rec_list_blocked, "field 'recListBlocked'", RecyclerView.class);
    target.tvBlockedEmpty = Utils.findRequiredViewAsType(source, R.id.tv_blocked_empty, "field 'tvBlockedEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlockedListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.recListBlocked = null;
    target.tvBlockedEmpty = null;
  }
}
