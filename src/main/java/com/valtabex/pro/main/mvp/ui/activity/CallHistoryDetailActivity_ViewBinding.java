/*
 * Fills the activity's four view fields from the required ids in the root view and routes chat
 * button clicks through CallHistoryDetailClickListener. The button view is kept so unbind can
 * remove its listener. unbind nulls the fields and target, and throws if called a second time.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtabex.pro.R;

/**
 * Binds CallHistoryDetailActivity's views by id, and its chat button to onViewClicked.
 */
public class CallHistoryDetailActivity_ViewBinding implements Unbinder {
  private CallHistoryDetailActivity target;

  private View chatView;

  @UiThread
  public CallHistoryDetailActivity_ViewBinding(final CallHistoryDetailActivity target, View source) {
    this.target = target;

    target.headImg = Utils.findRequiredViewAsType(source, R.id.img_call_detail_head, "field 'headImg'", ImageView.class);
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.txt_call_detail_name, "field 'nameTxt'", TextView.class);
    target.lastActiveTxt = Utils.findRequiredViewAsType(source, R.id.txt_call_detail_last_active, "field 'lastActiveTxt'", TextView.class);
    target.callList = Utils.findRequiredViewAsType(source, R.id.rec_list_call, "field 'callList'", RecyclerView.class);
    // Only the chat button is clickable here; the quoted method name appears in the error if the
    // id is absent.
    chatView = Utils.findRequiredView(source, R.id.btn_call_detail_chat, "method 'onViewClicked'");
    chatView.setOnClickListener(new CallHistoryDetailClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CallHistoryDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.headImg = null;
    target.nameTxt = null;
    target.lastActiveTxt = null;
    target.callList = null;

    // Removing the listener drops the button's reference to the listener, which holds this binding
    // and the activity.
    chatView.setOnClickListener(null);
    chatView = null;
  }
}
