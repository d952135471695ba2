/*
 * Receives the result of SVGA parsing. A non-null entity is wrapped in an SVGADrawable, set on the
 * target's view and started at once; an error or a null entity leaves the view unchanged.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

class SvgaParseCallback implements SVGAParser.ParseCompletion {
    final SvgaViewTarget holder;
    SvgaParseCallback(SvgaViewTarget target) {
       super();
        holder = target;
    }

    @Override
    public void onError() {
    }

    @Override
    public void onComplete(SVGAVideoEntity videoItem) {
        if(videoItem != null) {
            holder.getView().setImageDrawable(new SVGADrawable(videoItem));
            holder.getView().startAnimation();
        }

    }
}
