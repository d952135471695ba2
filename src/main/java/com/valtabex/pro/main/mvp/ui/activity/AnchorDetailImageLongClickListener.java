/*
 * Long-press handler for the big-image view that takes no action and returns false, so the press
 * is not consumed.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.view.View;

class AnchorDetailImageLongClickListener implements View.OnLongClickListener {
  final AnchorDetailImageBinder imageBinder;

  AnchorDetailImageLongClickListener(AnchorDetailImageBinder imageBinder) {
    this.imageBinder = imageBinder;
  }

  @Override
  public boolean onLongClick(View view) {
    return false;
  }
}
