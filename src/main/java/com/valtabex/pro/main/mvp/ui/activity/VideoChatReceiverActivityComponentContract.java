/*
 * Keeps the VIP banner's indicator row in step with the banner's ViewPager. It reads the indicator
 * list and the adapter straight from the activity on each page selection. The other two page
 * callbacks are left empty.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.support.v4.view.ViewPager;

import com.valtabex.pro.main.mvp.model.entity.IndicatorEntity;

/**
 * The VIP banner's page listener: lights the indicator of the page shown.
 */
class VideoChatReceiverActivityComponentContract implements ViewPager.OnPageChangeListener {
    /**
     * Read on every selection and never replaced, so the indicator list and adapter must exist
     * before the first page event.
     */
    final VIPActivity activity;

    VideoChatReceiverActivityComponentContract(VIPActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < activity.indicatorList.size(); i++) {
            IndicatorEntity indicator = activity.indicatorList.get(i);
            // Sets every entry, so the previous selection is cleared too; a position past the
            // list's end leaves all of them unselected.
            indicator.setSelected(i == position);
        }
        activity.indicatorAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
