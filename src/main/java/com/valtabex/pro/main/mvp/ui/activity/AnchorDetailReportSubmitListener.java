/*
 * Works like the plain report handler, but also blocks the user: it dismisses the dialog, sends
 * the typed report for the anchor, then asks the presenter to block that user.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.support.v7.app.AlertDialog;
import android.view.View;

class AnchorDetailReportSubmitListener implements View.OnClickListener {
  final AnchorDetailActivity activity;

  final AlertDialog dialog;

  final AnchorDetailActivity.ViewHolder holder;

  AnchorDetailReportSubmitListener(AnchorDetailActivity activity, AlertDialog dialog,
      AnchorDetailActivity.ViewHolder holder) {
    this.activity = activity;
    this.dialog = dialog;
    this.holder = holder;
  }

  @Override
  public void onClick(View view) {
    dialog.dismiss();
    activity.mPresenter.report(activity.anchorId, holder.etReportContent.getText().toString());
    // Block is requested after the report call, with the same anchor id.
    activity.mPresenter.blockUser(activity.anchorId);
  }
}
