/*
 * Looks up FollowActivity's list, refresh layout and empty-text view in the given root view by id
 * and stores them in its fields. unbind clears those fields again. findRequiredViewAsType throws
 * if a view is missing or has the wrong type, and names the field in its message.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtabex.pro.R;

public class FollowActivity_ViewBinding implements Unbinder {
  /**
   * This is non-null only between construction and the first unbind.
   */
  private FollowActivity target;

  @UiThread
  public FollowActivity_ViewBinding(FollowActivity target, View source) {
    this.target = target;

    target.recListFollow = Utils.findRequiredViewAsType(source, R.id.rec_list_follow, "field 'recListFollow'", RecyclerView.class);
    target.swipeRefreshLayoutFollow = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_follow, "field 'swipeRefreshLayoutFollow'", SwipeRefreshLayout.class);
    target.txtEmpty = Utils.findRequiredViewAsType(source, R.id.txt_empty, "field 'txtEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowActivity target = this.target;
    // Unbind may run only once. A second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recListFollow = null;
    target.swipeRefreshLayoutFollow = null;
    target.txtEmpty = null;
  }
}
