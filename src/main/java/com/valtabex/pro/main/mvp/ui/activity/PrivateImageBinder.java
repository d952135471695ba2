package com.valtabex.pro.main.mvp.ui.activity;

import me.panpf.sketch.SketchImageView;

import net.moyokoo.diooto.a_2;

class PrivateImageBinder implements a_2.b_2 {
  final AnchorDetailHeadClickListener parent;

  PrivateImageBinder(AnchorDetailHeadClickListener parent) {
    this.parent = parent;
  }

  /**
   * Every position shows the activity's headImageUrl, so the viewer only ever has one distinct
   * image.
   */
  @Override
  public void a(SketchImageView imageView, int position) {
    imageView.a(parent.activity.headImageUrl);
    imageView.setOnLongClickListener(new PrivateImageLongClickListener(this));
  }
}
