package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for the SVGA player's view (not the real library). startAnimation plays the
 * SVGADrawable it shows as a placeholder animation: the drawable pulses for
 * SVGAVideoEntity.DURATION_MS, then the view stops and clears it, as the real view does after one
 * loop. stopAnimation stops at once.
 */
public class SVGAImageView extends ImageView {
    private boolean animating;
    private final Runnable step = this::step;
    private long startedAt;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isAnimating() {
        return animating;
    }

    public void startAnimation() {
        stopAnimation();
        if (!(getDrawable() instanceof SVGADrawable)) {
            return;
        }
        animating = true;
        startedAt = android.os.SystemClock.uptimeMillis();
        post(step);
    }

    private void step() {
        if (!animating) {
            return;
        }
        long elapsed = android.os.SystemClock.uptimeMillis() - startedAt;
        if (elapsed >= SVGAVideoEntity.DURATION_MS) {
            stopAnimation();
            setImageDrawable(null);
            return;
        }
        getDrawable().setAlpha(127 + (int) (128 * Math.abs(Math.sin(elapsed / 200.0))));
        invalidate();
        postDelayed(step, 40);
    }

    public void stopAnimation() {
        animating = false;
        removeCallbacks(step);
    }
}
