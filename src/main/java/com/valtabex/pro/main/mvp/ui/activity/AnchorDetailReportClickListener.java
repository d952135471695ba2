/*
 * Report button handler for the anchor detail dialog. It closes the dialog, then sends the anchor
 * id and the text typed in the holder's report field to the presenter.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.support.v7.app.AlertDialog;
import android.view.View;

class AnchorDetailReportClickListener implements View.OnClickListener {
  final AnchorDetailActivity activity;

  final AlertDialog dialog;

  final AnchorDetailActivity.ViewHolder holder;

  AnchorDetailReportClickListener(AnchorDetailActivity activity, AlertDialog dialog,
      AnchorDetailActivity.ViewHolder holder) {
    this.activity = activity;
    this.dialog = dialog;
    this.holder = holder;
  }

  @Override
  public void onClick(View view) {
    dialog.dismiss();
    // Text is passed as entered; an empty field is sent as an empty string, since nothing here
    // checks it.
    activity.mPresenter.report(activity.anchorId, holder.etReportContent.getText().toString());
  }
}
