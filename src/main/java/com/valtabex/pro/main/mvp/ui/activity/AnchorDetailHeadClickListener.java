/*
 * When the header image is clicked, opens a Diooto full-screen viewer over activity.previewImages.
 * The viewer starts at the first image and uses the activity's ivHead view as the source view.
 * PrivateImageBinder loads each photo before the large image is shown.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.view.View;

import net.moyokoo.diooto.Diooto;
import net.moyokoo.diooto.config.DiootoConfig;

class AnchorDetailHeadClickListener implements View.OnClickListener {
    final AnchorDetailActivity activity;

    AnchorDetailHeadClickListener(AnchorDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Opens the head image in the full-screen image viewer
        Diooto viewer = new Diooto(activity);
        viewer.indicatorVisibility(0);
        viewer.urls(activity.previewImages);
        viewer.type(DiootoConfig.PHOTO);
        viewer.immersive(true);
        viewer.position(0);
        viewer.views(activity.headerHolder.ivHead);
        viewer.loadPhotoBeforeShowBigImage(new PrivateImageBinder(this));
        viewer.start();
    }
}
