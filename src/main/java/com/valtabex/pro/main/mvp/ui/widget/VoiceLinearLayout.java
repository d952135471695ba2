/*
 * A LinearLayout that claims every touch event it receives. onTouchEvent returns true for any
 * action, so after ACTION_DOWN this view stays the target for the rest of the gesture.
 */
package com.valtabex.pro.main.mvp.ui.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class VoiceLinearLayout extends LinearLayout {

    public VoiceLinearLayout(Context context) {
        super(context);
    }

    public VoiceLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VoiceLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Never changed below, so down, up and every other action are all consumed, and the two
        // cases only mark where handling could go.
        boolean dispatch = true;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 手指摁下
                break;
            case MotionEvent.ACTION_UP:
                // 手指抬起
                break;
        }

        return dispatch;
    }
}
