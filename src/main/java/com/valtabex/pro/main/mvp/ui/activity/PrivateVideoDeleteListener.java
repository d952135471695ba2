/*
 * QMUI dialog action that confirms deleting one private video. It asks the presenter to delete by
 * id, passing the current tab code and the type given at construction, then closes the dialog.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.valtabex.pro.R;
import com.valtabex.pro.main.mvp.model.entity.PrivateVideo;

class PrivateVideoDeleteListener implements QMUIDialogAction.ActionListener {
  final PrivateActivity activity;

  final PrivateVideo video;

  final int type;

  PrivateVideoDeleteListener(PrivateActivity activity, PrivateVideo video, int type) {
    this.activity = activity;
    this.video = video;
    this.type = type;
  }

  @Override
  public void onClick(QMUIDialog dialog, int index) {
    // Tab code is read at click time: under-review gives 0, and any other checked id gives 1,
    // including none (-1).
    activity.mPresenter.deleteVideo(video.getId(), activity.titleRg.getCheckedRadioButtonId() == R.id.rb_upload_private_under_review ? 0 : 1, type);
    dialog.dismiss();
  }
}
