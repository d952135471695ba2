/*
 * Supplies each page of the Diooto big-image viewer: it shows the video's source image and
 * attaches a long-press listener that leaves presses unconsumed. The position argument is ignored,
 * so every page gets the same image.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import com.valtabex.pro.main.mvp.model.entity.PrivateVideo;

import me.panpf.sketch.SketchImageView;

import net.moyokoo.diooto.Diooto;

class AnchorDetailImageBinder implements Diooto.OnLoadPhotoBeforeShowBigImageListener {
  final AnchorDetailActivity activity;

  final PrivateVideo video;

  AnchorDetailImageBinder(AnchorDetailActivity activity, PrivateVideo video) {
    this.activity = activity;
    this.video = video;
  }

  @Override
  public void loadView(SketchImageView imageView, int position) {
    imageView.displayImage(video.getSrc());
    imageView.setOnLongClickListener(new AnchorDetailImageLongClickListener(this));
  }
}
