package com.valtabex.pro.main.mvp.ui.fragment;

import com.jess.arms.http.imageloader.ImageLoader;

/**
 * Sets the image loader RankingComponent hands to a RankingFragment.
 */
public final class RankingFragmentMembersInjector {

    public static void setImageLoader(RankingFragment instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
