/*
 * Glide target for a downloaded gift animation file in text chat. Once the file is ready it is
 * opened as a stream and decoded by the shared SVGA parser. SvgaGiftCallback then shows and plays
 * the animation on success, or hides the gift view on error. Clear and load failure only write a
 * log line.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.opensource.svgaplayer.SVGAParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

class TextChatGiftTarget extends CustomTarget<File> {
    final TextChatActivity activity;

    TextChatGiftTarget(TextChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        LogUtils.eTag(activity.TAG, "onLoadCleared");
    }

    @Override
    public void onResourceReady(@NonNull File resource,
                                @Nullable Transition<? super File> transition) {
        LogUtils.eTag(activity.TAG, "resource:" + resource);
        try {
            // If the file cannot be opened, the exception is printed and no parse callback runs,
            // so the gift view keeps its previous visibility.
            SVGAParser.Companion.shareParser().decodeFromInputStream(new FileInputStream(resource),
                    "", new SvgaGiftCallback(this), true);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        LogUtils.eTag(activity.TAG, "onLoadFailed");
    }
}
