/*
 * Looks up the profile screen's required views in the inflated root view and stores the list and
 * follow button on the activity. It keeps the three clickable views itself, because unbind later
 * detaches their listeners. unbind clears every reference and may run only once.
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
 * Binds the profile's list and follow button, and routes the follow, chat and video call buttons
 * to onViewClicked.
 */
public class AnchorDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind sees that and throws.
   */
  private AnchorDetailActivity target;

  private View viewFollow;

  private View viewChat;

  private View viewVideoCall;

  @UiThread
  public AnchorDetailActivity_ViewBinding(AnchorDetailActivity target, View source) {
    this.target = target;

    target.recAnchorDetail = Utils.findRequiredViewAsType(source, R.id.rec_anchor_detail, "field 'recAnchorDetail'", RecyclerView.class);
    // One lookup serves both the follow field cast and the click listener, so the same view is
    // both stored and clickable.
    viewFollow = Utils.findRequiredView(source, R.id.tv_follow, "field 'tvFollow' and method 'onViewClicked'");
    target.tvFollow = Utils.castView(viewFollow, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    viewFollow.setOnClickListener(new AnchorDetailViewClickListener1(this, target));
    viewChat = Utils.findRequiredView(source, R.id.tv_chat, "method 'onViewClicked'");
    viewChat.setOnClickListener(new AnchorDetailViewClickListener2(this, target));
    viewVideoCall = Utils.findRequiredView(source, R.id.tv_video_call, "method 'onViewClicked'");
    viewVideoCall.setOnClickListener(new AnchorDetailViewClickListener3(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AnchorDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind call hit the
    // IllegalStateException above.
    this.target = null;

    target.recAnchorDetail = null;
    target.tvFollow = null;

    // Removing the listeners drops the views' references to the listener objects, which hold this
    // binding and the activity.
    viewFollow.setOnClickListener(null);
    viewFollow = null;
    viewChat.setOnClickListener(null);
    viewChat = null;
    viewVideoCall.setOnClickListener(null);
    viewVideoCall = null;
  }
}
