/*
 * Fills the Diooto viewer's image view for a private video. The position argument is ignored, so
 * every page shows the same video.getSrc() image.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import com.valtabex.pro.main.mvp.model.entity.PrivateVideo;

import me.panpf.sketch.SketchImageView;

import net.moyokoo.diooto.Diooto;

class PrivateVideoImageLoader implements Diooto.OnLoadPhotoBeforeShowBigImageListener {
    final PrivateActivity activity;
    final PrivateVideo video;

    PrivateVideoImageLoader(PrivateActivity activity, PrivateVideo video) {
        this.activity = activity;
        this.video = video;
    }

    @Override
    public void loadView(SketchImageView sketchImageView, int position) {
        sketchImageView.displayImage(video.getSrc());
        // The attached listener returns false, so long presses are reported as not consumed.
        sketchImageView.setOnLongClickListener(new PrivateVideoLongClickListener(this));
    }
}
