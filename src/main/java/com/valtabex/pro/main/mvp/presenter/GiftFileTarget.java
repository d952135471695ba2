/*
 * Glide target for the gift image file loads that GiftListSubscriber starts for each cached gift.
 * Both callbacks are empty, so the downloaded File is not passed on anywhere; starting the load is
 * the whole effect.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

/**
 * 下载礼物图片的观察者
 */
class GiftFileTarget extends CustomTarget<File> {
    final GiftListSubscriber owner;
    GiftFileTarget(GiftListSubscriber giftListSubscriber) {
        owner = giftListSubscriber;
    }

    @Override
    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
