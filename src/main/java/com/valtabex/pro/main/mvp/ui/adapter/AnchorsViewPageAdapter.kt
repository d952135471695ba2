/*
 * Supplies the anchors pager. The anchors_top_tag_values string array sets the page count. getItem
 * builds the fragment for a page. createTabView builds the tab for the same index, with an icon
 * and that index's title.
 */
package com.valtabex.pro.main.mvp.ui.adapter

import android.content.Context
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.SPStaticUtils
import com.valtabex.pro.R
import com.valtabex.pro.main.mvp.ui.fragment.AnchorHostFragment
import com.valtabex.pro.main.mvp.ui.fragment.LangAnchorsFragment
import com.valtabex.pro.main.mvp.ui.fragment.StatusAnchorsFragment

/**
 * Anchors viewpage Adapter
 */
class AnchorsViewPageAdapter(fm: FragmentManager, conetxt: Context) : FragmentPagerAdapter(fm) {

    private val context: Context = conetxt
    /**
     * Read once at construction, so the page count and the tab titles both follow this array.
     * Every position past 1 gets a StatusAnchorsFragment.
     */
    private val tabTitles: Array<String> = conetxt.resources.getStringArray(R.array.anchors_top_tag_values)

    override fun getCount(): Int {
        return tabTitles.size
    }

    override fun getItem(position: Int): Fragment {
        return when(position) {
            // An anchor account (user_type 1) sees the hot audience on page 0 in place of the hot anchors.
            0 -> if (SPStaticUtils.getInt("user_type", 0) == 1) AnchorHostFragment.newInstance() else LangAnchorsFragment.newInstance(0)
            1 -> LangAnchorsFragment.newInstance(1)
            else -> StatusAnchorsFragment.newInstance()
        }
    }

    fun createTabView(position: Int, iconRes: Int): View {
        val view = View.inflate(context, R.layout.item_videochat_top_tab, null)
        val txtTag = view.findViewById<TextView>(com.valtabex.pro.main.R.id.txt_videochat_tab_icontitle)
        txtTag.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0)
        txtTag.text = tabTitles[position]
        // Only the tab at index 0 starts in the selected state.
        view.isSelected = position == 0
        return view
    }
}
