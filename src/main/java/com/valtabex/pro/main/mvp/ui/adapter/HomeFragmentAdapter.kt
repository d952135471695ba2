/*
 * Drives the home pager and its bottom tabs. The home_tab_title_array string array sets the page
 * count. getItem maps each position to its section fragment, and createTabView builds the tab for
 * the same position with an icon above its title. Pages and tabs line up only while both when
 * blocks and the array stay in step.
 */
package com.valtabex.pro.main.mvp.ui.adapter

import android.content.Context
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.view.View
import android.widget.TextView

import com.valtabex.pro.R
import com.valtabex.pro.main.mvp.ui.fragment.AnchorsFragment
import com.valtabex.pro.main.mvp.ui.fragment.MessagesFragment
import com.valtabex.pro.main.mvp.ui.fragment.RankTabFragment
import com.valtabex.pro.main.mvp.ui.fragment.SearchFragment

class HomeFragmentAdapter(fm: FragmentManager, context: Context) : FragmentPagerAdapter(fm) {

    private val context: Context = context
    private val tabTitles: Array<String> = context.resources.getStringArray(R.array.home_tab_title_array)

    override fun getCount(): Int {
        return tabTitles.size
    }

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> AnchorsFragment.newInstance()
            1 -> RankTabFragment.newInstance()
            // Every position from 3 up falls to MessagesFragment, so a title array longer than
            // four entries repeats that page.
            2 -> SearchFragment.newInstance(0)
            else -> MessagesFragment.newInstance()
        }
    }

    fun createTabView(position: Int): View {
        val view = View.inflate(context, R.layout.item_home_bottom_tab, null)
        val txtTag = view.findViewById<TextView>(com.valtabex.pro.main.R.id.txt_home_tab_icontitle)
        when (position) {
            0 -> txtTag.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.home_tab_videochat_selector, 0, 0)
            1 -> txtTag.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.home_tab_ranking_selector, 0, 0)
            2 -> txtTag.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.home_tab_search_selector, 0, 0)
            3 -> txtTag.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.home_tab_message_selector, 0, 0)
            else -> txtTag.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.home_tab_me_selector, 0, 0)
        }
        txtTag.text = tabTitles[position]
        // Setting selected on the inflated root also marks its children, so the selector drawable
        // shows only the first tab as active at start.
        view.isSelected = position == 0
        return view
    }
}
