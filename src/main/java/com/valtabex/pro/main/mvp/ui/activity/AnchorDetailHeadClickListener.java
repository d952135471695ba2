package com.valtabex.pro.main.mvp.ui.activity;

import android.view.View;

import net.moyokoo.diooto.a_2;
import net.moyokoo.diooto.config.DiootoConfig;

/**
 * Every bound view shares target.onViewClicked, so that method must tell clicks apart by the view
 * passed.
 */
class AnchorDetailHeadClickListener implements View.OnClickListener {
    final AnchorDetailActivity activity;

    AnchorDetailHeadClickListener(AnchorDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Opens the head image in the full-screen image viewer
        a_2 viewer = new a_2(activity);
        viewer.a(0);
        // previewImages is read at click time, so the viewer gets the list as it stands when
        // tapped.
        viewer.a(activity.previewImages);
        viewer.c(DiootoConfig.a);
        viewer.a(true);
        viewer.b(0);
        // The head view is taken from headerHolder on each click, not stored in this listener.
        viewer.a(activity.headerHolder.ivHead);
        viewer.a(new PrivateImageBinder(this));
        viewer.a();
    }
}
