/*
 * Draws a row of round dots, one per page, and colours the dot of the selected page dark. The
 * constructor clears the given layout, adds count dots and paints page 0 as selected. After that,
 * onPageSelected repaints every dot, so the object must be registered as the pager's page change
 * listener. The two other callbacks do nothing.
 */
package com.valtabex.pro.main.mvp.ui.listener;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

/**
 * One dot a page in the given row; the dot of the page in view is filled dark, the others light.
 */
public class PageIndicator implements ViewPager.OnPageChangeListener {
    private final LinearLayout dots;

    public PageIndicator(Context context, LinearLayout dots, int count) {
        this.dots = dots;
        dots.removeAllViews();
        // 8 dp in pixels: at density 2.0 a dot is 16 px square, with 8 px of margin on each side.
        int size = (int) (8 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            dots.addView(dot, params);
        }
        // Paints the initial state with page 0 selected; with count 0 the loop below has no dots
        // to paint.
        onPageSelected(0);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            // Each dot gets its own drawable on every call, because each dot needs its own colour.
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            // If position is outside 0..count-1, no dot matches and all dots stay light.
            shape.setColor(i == position ? 0xFF444444 : 0xFFCCCCCC);
            dots.getChildAt(i).setBackground(shape);
            dots.getChildAt(i).setSelected(i == position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
