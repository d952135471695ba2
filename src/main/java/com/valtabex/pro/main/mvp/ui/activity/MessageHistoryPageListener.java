/*
 * Page-change listener for the message history ViewPager. It only logs the index of the selected
 * page at error level, and leaves scroll and scroll-state callbacks empty.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.support.v4.view.ViewPager;

import timber.log.Timber;

class MessageHistoryPageListener implements ViewPager.OnPageChangeListener {
  final MessageHistoryActivity activity;

  MessageHistoryPageListener(MessageHistoryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public void onPageSelected(int position) {
    Timber.e("onPageSelected " + position);
  }
}
