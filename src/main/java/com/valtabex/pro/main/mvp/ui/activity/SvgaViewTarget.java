/*
 * Glide target that receives a downloaded animation file for an SVGAImageView. When the file is
 * ready it opens a stream on it and passes it to the shared SVGA parser together with a
 * SvgaParseCallback tied to this target. A file that cannot be opened is logged and nothing is
 * played.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

/**
 * Glide target of a gift's animation file: once downloaded, it is parsed and played in the view
 * (SvgaParseCallback).
 */
class SvgaViewTarget extends CustomViewTarget<SVGAImageView, File> {
    /**
     * The view passed in is the one that CustomViewTarget attaches this load to.
     */
    SvgaViewTarget(@NonNull SVGAImageView view) {
        super(view);
    }

    @Override
    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
        try {
            // The shared parser is reused across loads instead of making a new one for each file.
            SVGAParser.Companion.shareParser().decodeFromInputStream(new FileInputStream(resource), "",
                    new SvgaParseCallback(this), true);
        } catch (FileNotFoundException e) {
            // Only the stack trace is printed, so the view keeps whatever it showed before.
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
    }

    @Override
    protected void onResourceCleared(@Nullable Drawable placeholder) {
    }
}
