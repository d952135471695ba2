/*
 * Long-press handler for the video viewer's image. It returns false, so the press counts as not
 * consumed and normal handling goes on.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.view.View;

class PrivateVideoLongClickListener implements View.OnLongClickListener {
    final PrivateVideoImageLoader loader;

    PrivateVideoLongClickListener(PrivateVideoImageLoader loader) {
        this.loader = loader;
    }

    @Override
    public boolean onLongClick(View view) {
        return false;
    }
}
