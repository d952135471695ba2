/*
 * Feeds the Diooto big-image viewer with the activity's head image URL, which it reaches through
 * the enclosing head click listener. Every page gets the same image and a long-press listener that
 * does not consume presses.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import me.panpf.sketch.SketchImageView;

import net.moyokoo.diooto.Diooto;

class PrivateImageBinder implements Diooto.OnLoadPhotoBeforeShowBigImageListener {
  final AnchorDetailHeadClickListener parent;

  PrivateImageBinder(AnchorDetailHeadClickListener parent) {
    this.parent = parent;
  }

  @Override
  public void loadView(SketchImageView imageView, int position) {
    imageView.displayImage(parent.activity.headImageUrl);
    imageView.setOnLongClickListener(new PrivateImageLongClickListener(this));
  }
}
