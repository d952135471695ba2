/*
 * Click handler that closes the AlertDialog it was built with when the view is tapped, and does
 * nothing else.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.support.v7.app.AlertDialog;
import android.view.View;

class AnchorDetailDismissClickListener implements View.OnClickListener {
  final AnchorDetailActivity activity;

  final AlertDialog dialog;

  AnchorDetailDismissClickListener(AnchorDetailActivity activity, AlertDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.dismiss();
  }
}
