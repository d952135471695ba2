/*
 * Fills StatusAnchorsFragment's four view fields from the inflated layout by id and clears them on
 * unbind. A missing or mistyped view makes the lookup fail with the quoted field description.
 */
package com.valtabex.pro.main.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtabex.pro.R;

public class StatusAnchorsFragment_ViewBinding implements Unbinder {
  private StatusAnchorsFragment target;

  @UiThread
  public StatusAnchorsFragment_ViewBinding(StatusAnchorsFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.txtEmpty = Utils.findRequiredViewAsType(source, R.id.txt_empty, "field 'txtEmpty'", TextView.class);
    target.aSwitch = Utils.findRequiredViewAsType(source, R.id.switch1, "field 'aSwitch'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatusAnchorsFragment target = this.target;
    // Unbinding twice throws, since the target reference is cleared on the first call. Afterwards
    // the fragment's view fields are null, which its null checks on swipeRefreshLayout account
    // for.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.txtEmpty = null;
    target.aSwitch = null;
  }
}
