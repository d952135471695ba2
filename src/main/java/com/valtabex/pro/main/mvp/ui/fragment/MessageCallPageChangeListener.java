package com.valtabex.pro.main.mvp.ui.fragment;

import android.support.v4.view.ViewPager;

import timber.log.Timber;

class MessageCallPageChangeListener implements ViewPager.OnPageChangeListener {

    final MessageCallFragment fragment;

    MessageCallPageChangeListener(MessageCallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {

    }

    /**
     * Only page selection is logged. The scroll callbacks are empty because the interface requires
     * them.
     */
    @Override
    public void onPageSelected(int i) {
        Timber.e("onPageSelected " + i);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
