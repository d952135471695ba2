package com.valtabex.pro.main.mvp.ui.activity;

import android.support.v4.view.ViewPager;

import f.a.b_2;

/**
 * Page listener for message history. The scroll callbacks do nothing.
 */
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
    // Passes a message with the newly selected position; no state changes.
    b_2.c("onPageSelected " + position);
  }
}
