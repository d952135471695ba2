/*
 * Receives the result of parsing an SVGA gift animation for the text chat screen. On success it
 * wraps the entity in a drawable on the activity's svgGift view, makes the view visible and starts
 * the animation. On a parse error it hides the view.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.view.View;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

class SvgaGiftCallback implements SVGAParser.ParseCompletion {
    final TextChatGiftTarget target;

    SvgaGiftCallback(TextChatGiftTarget target) {
        this.target = target;
    }

    @Override
    public void onError() {
        target.activity.svgGift.setVisibility(View.GONE);
    }

    @Override
    public void onComplete(SVGAVideoEntity videoEntity) {
        // A null entity changes nothing, so the view keeps whatever visibility it had.
        if (videoEntity != null) {
            target.activity.svgGift.setVisibility(View.VISIBLE);
            SVGADrawable drawable = new SVGADrawable(videoEntity);
            target.activity.svgGift.setImageDrawable(drawable);
            target.activity.svgGift.startAnimation();
        }
    }
}
