/*
 * Pages a ViewPager over a list of ready-made views. instantiateItem adds the view for a position
 * to the container and returns that view as the page key, and destroyItem removes it again. The
 * page count follows the views list, which starts empty.
 */
package com.valtabex.pro.main.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class AnchorsViewLangPageAdapter extends PagerAdapter {
    private List<View> views = new ArrayList<>();
    private List<String> titles;

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // This matches because instantiateItem returns the view itself as the key.
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(views.get(position));
    }


    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Returns an empty title when titles has no entries, and otherwise the title at the same
        // position.
        return titles.size() > 0 ? titles.get(position) : "";
    }
}
