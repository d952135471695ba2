/*
 * Page-change listener for the message call pager that only logs the newly selected page index
 * through Timber at error level; scroll and state callbacks do nothing.
 */
package com.valtabex.pro.main.mvp.ui.fragment;

import android.support.v4.view.ViewPager;

import timber.log.Timber;

class MessageCallPageChangeListener implements ViewPager.OnPageChangeListener {

    final MessageCallFragment fragment;

    MessageCallPageChangeListener(MessageCallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        Timber.e("onPageSelected " + position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
