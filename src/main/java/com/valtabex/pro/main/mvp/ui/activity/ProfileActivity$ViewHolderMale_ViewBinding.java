/*
 * Connects a ProfileActivity.ViewHolderMale to an inflated view. The constructor looks up the
 * male, female and cancel rows by id and stores them in the holder's fields, and unbind sets them
 * back to null. Each lookup is required, so a missing id or a view that is not a RelativeLayout
 * fails at construction.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtabex.pro.R;

public class ProfileActivity$ViewHolderMale_ViewBinding implements Unbinder {
  private ProfileActivity.ViewHolderMale target;

  @UiThread
  public ProfileActivity$ViewHolderMale_ViewBinding(ProfileActivity.ViewHolderMale target,
      View source) {
    this.target = target;

    target.rlMale = Utils.findRequiredViewAsType(source, R.id.rl_male, "field 'rlMale'", RelativeLayout.class);
    target.rlFemale = Utils.findRequiredViewAsType(source, R.id.rl_female, "field 'rlFemale'", RelativeLayout.class);
    target.rlCancel = Utils.findRequiredViewAsType(source, R.id.rl_cancel, "field 'rlCancel'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileActivity.ViewHolderMale target = this.target;
    // Clearing target first makes unbind one-shot: a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlMale = null;
    target.rlFemale = null;
    target.rlCancel = null;
  }
}
