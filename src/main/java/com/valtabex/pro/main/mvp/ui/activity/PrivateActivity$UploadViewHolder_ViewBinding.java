/*
 * Binds the three rows of the upload chooser layout onto an UploadViewHolder and clears them
 * again. The constructor looks up each id in the given source view and assigns the matching field.
 * unbind nulls those fields once; a second call throws because target has already been cleared.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtabex.pro.R;

public class PrivateActivity$UploadViewHolder_ViewBinding implements Unbinder {
  private PrivateActivity.UploadViewHolder target;

  @UiThread
  public PrivateActivity$UploadViewHolder_ViewBinding(PrivateActivity.UploadViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing from the source view or the view is not
    // a RelativeLayout.
    target.rlUploadVideo = Utils.findRequiredViewAsType(source, R.id.rl_upload_video, "field 'rlUploadVideo'", RelativeLayout.class);
    target.rlUploadPhoto = Utils.findRequiredViewAsType(source, R.id.rl_upload_photo, "field 'rlUploadPhoto'", RelativeLayout.class);
    target.rlCancel = Utils.findRequiredViewAsType(source, R.id.rl_cancel, "field 'rlCancel'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivateActivity.UploadViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlUploadVideo = null;
    target.rlUploadPhoto = null;
    target.rlCancel = null;
  }
}
