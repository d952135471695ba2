package com.valtabex.pro.main.mvp.ui.search.custom;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;

/**
 * A ViewPager that remembers the horizontal speed (px/s) of the last swipe, negative to the left;
 * the radar search turns an extra page on a fast fling.
 */
public class CustomViewPager extends ViewPager {
    private VelocityTracker velocityTracker;
    private int speed;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            velocityTracker.computeCurrentVelocity(1000);
            speed = (int) velocityTracker.getXVelocity();
            velocityTracker.recycle();
            velocityTracker = null;
        }
        return super.onTouchEvent(ev);
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }
}
