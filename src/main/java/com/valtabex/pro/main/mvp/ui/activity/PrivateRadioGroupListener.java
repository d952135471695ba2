/*
 * Reloads the private video list when the tab radio group changes. The under-review button loads
 * with 0 and the shown button with 1; any other checked id does nothing.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.widget.RadioGroup;

import com.valtabex.pro.R;

class PrivateRadioGroupListener implements RadioGroup.OnCheckedChangeListener {
  final PrivateActivity activity;

  PrivateRadioGroupListener(PrivateActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    switch (checkedId) {
      case R.id.rb_upload_private_under_review:
        // This 0/1 tab code matches the one PrivateVideoDeleteListener derives from the same radio
        // group.
        activity.mPresenter.loadVideos(0,false);
        break;
      case R.id.rb_upload_private_show:
        activity.mPresenter.loadVideos(1,false);
        break;
      default:
        break;
    }
  }
}
