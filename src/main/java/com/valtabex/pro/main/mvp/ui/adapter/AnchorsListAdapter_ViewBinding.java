/*
 * Connects the seven view fields of an AnchorsListAdapter to views found by id in a source view,
 * and releases them again. The constructor must run on the UI thread with a view tree that
 * contains every id. unbind then drops all of those references, so the adapter no longer holds the
 * views.
 */
package com.valtabex.pro.main.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valtabex.pro.R;

public class AnchorsListAdapter_ViewBinding implements Unbinder {
  private AnchorsListAdapter target;

  @UiThread
  public AnchorsListAdapter_ViewBinding(AnchorsListAdapter target, View source) {
    this.target = target;

    // Each lookup is required: the quoted field name goes into the error raised when the id is
    // missing or the view has a different type.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.constraint_videochat_list_item_root, "field 'rootView'", ConstraintLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", RoundedImageView.class);
    target.tvOnline = Utils.findRequiredViewAsType(source, R.id.tv_online, "field 'tvOnline'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivFlag = Utils.findRequiredViewAsType(source, R.id.iv_flag, "field 'ivFlag'", ImageView.class);
    target.tvNation = Utils.findRequiredViewAsType(source, R.id.tv_nation, "field 'tvNation'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnchorsListAdapter target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so a repeat call fails at the check
    // above.
    this.target = null;

    target.rootView = null;
    target.ivAvatar = null;
    target.tvOnline = null;
    target.tvName = null;
    target.ivFlag = null;
    target.tvNation = null;
    target.tvInfo = null;
  }
}
