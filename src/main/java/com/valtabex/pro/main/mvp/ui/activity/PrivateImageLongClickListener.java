/*
 * Long-press handler that takes no action and returns false, so the long press stays unconsumed.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.view.View;

class PrivateImageLongClickListener implements View.OnLongClickListener {
  final PrivateImageBinder imageBinder;

  PrivateImageLongClickListener(PrivateImageBinder imageBinder) {
    this.imageBinder = imageBinder;
  }

  @Override
  public boolean onLongClick(View v) {
    return false;
  }
}
