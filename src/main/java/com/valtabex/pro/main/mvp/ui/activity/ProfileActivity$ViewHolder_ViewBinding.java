/*
 * Connects a ProfileActivity.ViewHolder to the inflated header dialog. The constructor finds the
 * take-a-photo, choose-from-album and cancel rows by id and stores them in the holder, and unbind
 * nulls them again. Every lookup is required, so a missing id or a view that is not a
 * RelativeLayout throws at construction.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtabex.pro.R;

public class ProfileActivity$ViewHolder_ViewBinding implements Unbinder {
  private ProfileActivity.ViewHolder target;

  @UiThread
  public ProfileActivity$ViewHolder_ViewBinding(ProfileActivity.ViewHolder target, View source) {
    this.target = target;

    target.rlTakeAPhoto = Utils.findRequiredViewAsType(source, R.id.rl_take_a_photo, "field 'rlTakeAPhoto'", RelativeLayout.class);
    target.rlChooseFromAlbum = Utils.findRequiredViewAsType(source, R.id.rl_choose_from_album, "field 'rlChooseFromAlbum'", RelativeLayout.class);
    target.rlCancel = Utils.findRequiredViewAsType(source, R.id.rl_cancel, "field 'rlCancel'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileActivity.ViewHolder target = this.target;
    // Nulling target before the fields means a repeated unbind throws rather than running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTakeAPhoto = null;
    target.rlChooseFromAlbum = null;
    target.rlCancel = null;
  }
}
