/*
 * Pages a ViewPager over a list of fragments handed in by the caller, returning the fragment at
 * each position and counting pages by the list size.
 */
package com.valtabex.pro.main.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class NewsTapPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;

    public NewsTapPagerAdapter(List<Fragment> fragments, FragmentManager fm) {
        super(fm);

        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
