/*
 * Backs a fixed three-page pager that supplies no page titles of its own. getItem decides the
 * fragment for each page.
 */
package com.valtabex.pro.main.mvp.ui.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

import com.valtabex.pro.main.mvp.ui.fragment.ExploreFragment
import com.valtabex.pro.main.mvp.ui.fragment.RankingFragment

/**
 * 排行榜选项卡
 */
class RankTapPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    /**
     * Creates a new RankingFragment for positions 0 and 1, and the feed (ExploreFragment) for 2.
     */
    override fun getItem(position: Int): Fragment {
        // The position itself goes to RankingFragment.newInstance, so page 0 passes 0 and page 1
        // passes 1.
        val fragment = if (position < 2) RankingFragment.newInstance(position) else ExploreFragment.newInstance()

        return fragment
    }

    override fun getCount(): Int {
        // The count is hard-coded, so adding a page means changing it and getItem together.
        return 3
    }
}
