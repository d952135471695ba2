/*
 * Connects a VideoInvitationActivity to its layout with Butter Knife. The constructor looks each
 * required view up in source, stores it in the target's fields, and sets a click listener on the
 * cancel button. unbind() reverses this: it nulls the fields and detaches the listener. A second
 * unbind throws.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtabex.pro.R;

/**
 * Binds the VideoInvitationActivity views; the cancel button calls onViewClicked().
 */
public class VideoInvitationActivity_ViewBinding implements Unbinder {
  private VideoInvitationActivity target;

  /**
   * Kept only so that unbind can remove the listener set on it.
   */
  private View cancelView;

  @UiThread
  public VideoInvitationActivity_ViewBinding(VideoInvitationActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, when the id is missing from source or the
    // view has another type, so the layout must contain all five views.
    target.ivPortrait = Utils.findRequiredViewAsType(source, R.id.iv_invitation_portrait, "field 'ivPortrait'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_invitation_nickname, "field 'tvNickname'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_invitation_status, "field 'tvStatus'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_invitation_duration, "field 'tvDuration'", TextView.class);
    target.flPreview = Utils.findRequiredViewAsType(source, R.id.fl_invitation_preview, "field 'flPreview'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_invitation_cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new VideoInvitationClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoInvitationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind fails at the check above instead of running
    // again.
    this.target = null;

    target.ivPortrait = null;
    target.tvNickname = null;
    target.tvStatus = null;
    target.tvDuration = null;
    target.flPreview = null;

    // Detaching the listener drops the button's reference to this binding and to the activity.
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
