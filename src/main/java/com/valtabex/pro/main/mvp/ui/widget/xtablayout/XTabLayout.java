/*
 * A horizontal row of tabs built from a ViewPager's adapter. setupWithViewPager makes one
 * FrameLayout tab per page holding a centred title, then attaches a page listener. Every selection
 * goes through selectTab, whether it comes from a tap, Tab.select, a page change or setup.
 * selectTab moves the selected state from the previous tab's view to the new one and reports
 * unselected, selected or reselected to the listener. A tap itself only changes selection and
 * calls the listener. tabMode decides each tab view's layout params.
 */
package com.valtabex.pro.main.mvp.ui.widget.xtablayout;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tabs for a ViewPager: one tab per page; a tap on a tab selects it and a page change
 * selects its tab, and the OnTabSelectedListener turns the page. Each tab shows the page title or
 * the custom view given to it; the selected tab's view is in the selected state.
 */
public class XTabLayout extends LinearLayout {
    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;

    private final List<Tab> tabs = new ArrayList<>();
    private OnTabSelectedListener listener;
    private ViewPager viewPager;
    private Tab selectedTab;
    /**
     * Tabs created later by setup take the mode current at that time; setTabMode re-applies params
     * to tabs that already exist.
     */
    private int tabMode = MODE_FIXED;
    /**
     * Kept as one instance so that setup can detach it from a previous pager. The bound check
     * ignores pages beyond the tabs built at setup.
     */
    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            if (position < tabs.size()) {
                selectTab(tabs.get(position));
            }
        }
    };

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    /** MODE_FIXED shares the width evenly among the tabs; MODE_SCROLLABLE gives each its own. */
    public void setTabMode(int mode) {
        // Any value other than MODE_FIXED gives wrap-content width. Fresh params are set on each
        // existing tab so the change shows at once.
        tabMode = mode;
        for (Tab tab : tabs) {
            tab.view.setLayoutParams(tabLayoutParams());
        }
    }

    public void setupWithViewPager(ViewPager pager) {
        // Without this removal, the old pager's page changes would keep selecting tabs of the
        // rebuilt row.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        viewPager = pager;
        removeAllViews();
        tabs.clear();
        // Cleared so that the first selection after a rebuild counts as new and sends
        // onTabSelected rather than onTabReselected.
        selectedTab = null;
        PagerAdapter adapter = pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            Tab tab = new Tab(i);
            TextView title = new TextView(getContext());
            title.setGravity(Gravity.CENTER);
            title.setText(adapter.getPageTitle(i));
            tab.setCustomView(title);
            tabs.add(tab);
            addView(tab.view, tabLayoutParams());
        }
        pager.addOnPageChangeListener(pageChangeListener);
        if (count > 0) {
            // The pager's current item is taken as an index into the new tabs. A listener set
            // before setup hears onTabSelected for this first tab.
            selectTab(tabs.get(pager.getCurrentItem()));
        }
    }

    public int getTabCount() {
        return tabs.size();
    }

    public Tab getTabAt(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    /**
     * Width 0 with weight 1 splits the row's width equally among the fixed tabs.
     */
    private LayoutParams tabLayoutParams() {
        return tabMode == MODE_FIXED
                ? new LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    }

    void selectTab(Tab tab) {
        Tab previous = selectedTab;
        // Selecting the tab that is already selected changes no state; it only sends
        // onTabReselected.
        if (previous == tab) {
            if (listener != null) {
                listener.onTabReselected(tab);
            }
            return;
        }
        selectedTab = tab;
        // The old tab is cleared and reported before the new tab is marked, so the listener sees
        // unselected before selected.
        if (previous != null) {
            previous.view.setSelected(false);
            if (listener != null) {
                listener.onTabUnselected(previous);
            }
        }
        tab.view.setSelected(true);
        if (listener != null) {
            listener.onTabSelected(tab);
        }
    }

    public class Tab {
        private final int position;
        final FrameLayout view;

        Tab(int position) {
            this.position = position;
            view = new FrameLayout(getContext());
            // A tap takes the same path as select().
            view.setOnClickListener(v -> selectTab(this));
        }

        public int getPosition() {
            return position;
        }

        public void select() {
            selectTab(this);
        }

        /** Shows the view in place of the tab's current content. */
        public Tab setCustomView(View customView) {
            view.removeAllViews();
            view.addView(customView, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            // Copies the FrameLayout's current selected state onto the newly added view, so a view
            // swapped onto the selected tab shows as selected straight away.
            customView.setSelected(view.isSelected());
            return this;
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }
}
