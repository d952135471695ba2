/*
 * Connects the messages fragment's view fields to views in its inflated layout, and clears them
 * again. The constructor looks up each view by id and assigns it straight into the fragment's
 * fields. unbind nulls those fields and this binding's own target reference, so it can run only
 * once.
 */
package com.valtabex.pro.main.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtabex.pro.R;

public class MessagesFragment_ViewBinding implements Unbinder {
  private MessagesFragment target;

  @UiThread
  public MessagesFragment_ViewBinding(MessagesFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class. The quoted string names the field in that error.
    target.recListMessage = Utils.findRequiredViewAsType(source, R.id.rec_list_messages, "field 'recListMessage'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.barBgView = Utils.findRequiredView(source, R.id.view_messages_top_bar_bg, "field 'barBgView'");
    target.emptyTxt = Utils.findRequiredViewAsType(source, R.id.txt_empty, "field 'emptyTxt'", TextView.class);
    target.callHistoryTxt = Utils.findRequiredViewAsType(source, R.id.txt_messages_call_history, "field 'callHistoryTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessagesFragment target = this.target;
    // A second unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recListMessage = null;
    target.swipeRefreshLayout = null;
    target.barBgView = null;
    target.emptyTxt = null;
    target.callHistoryTxt = null;
  }
}
