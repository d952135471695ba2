/*
 * Butter Knife view binding for MessageHistoryActivity. The constructor fills the activity's tab
 * bar and pager fields from the layout, and unbind clears them; no click listeners are involved.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtabex.pro.R;

public class MessageHistoryActivity_ViewBinding implements Unbinder {
  private MessageHistoryActivity target;

  @UiThread
  public MessageHistoryActivity_ViewBinding(MessageHistoryActivity target, View source) {
    this.target = target;

    target.tlMessageHistoryTab = Utils.findRequiredViewAsType(source, R.id.tl_message_history_tab, "field 'tlMessageHistoryTab'", TabLayout.class);
    target.vpMessageHistoryViewPager = Utils.findRequiredViewAsType(source, R.id.vp_message_history_view_pager, "field 'vpMessageHistoryViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageHistoryActivity target = this.target;
    // Calling unbind a second time throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields leaves the activity with no references to the detached tab bar and
    // pager.
    target.tlMessageHistoryTab = null;
    target.vpMessageHistoryViewPager = null;
  }
}
