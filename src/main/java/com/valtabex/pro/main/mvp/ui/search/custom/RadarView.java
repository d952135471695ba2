/*
 * Draws three rings and, during a scan, a line from the centre to the outer ring. start() posts a
 * frame Runnable that moves the line forward and posts itself again until the set number of turns
 * is reached. The scanning flag is shared by start, the frame loop, onDraw and
 * onDetachedFromWindow. It keeps a second scan from starting while one runs and hides the line
 * once a scan ends. The listener is told at the start and at the normal end of a scan.
 */
package com.valtabex.pro.main.mvp.ui.search.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The radar's scan: rings and a sweep line that turns round the centre for a few turns after
 * start(), telling its listener when the scan begins and when it is over.
 */
public class RadarView extends View {
    /**
     * At 6 degrees every 16 ms, one turn is 60 frames, about 0.96 s; three turns are 180 frames,
     * about 2.9 s.
     */
    private static final int FRAME_MS = 16;
    private static final int DEGREES_PER_FRAME = 6;
    private static final int TURNS = 3;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint sweepPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ScanRadarListener scanningListener;
    private boolean scanning;
    private int degrees;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            degrees += DEGREES_PER_FRAME;
            invalidate();
            // The last frame sets degrees to exactly 1080, ends the scan and calls scanFinished.
            // onDraw then stops drawing the line.
            if (degrees < 360 * TURNS) {
                postDelayed(this, FRAME_MS);
            } else {
                scanning = false;
                if (scanningListener != null) {
                    scanningListener.scanFinished();
                }
            }
        }
    };

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(2f);
        ringPaint.setColor(Color.parseColor("#80E91E63"));
        sweepPaint.setStrokeWidth(4f);
        sweepPaint.setColor(Color.parseColor("#E91E63"));
    }

    public void setScanningListener(ScanRadarListener scanningListener) {
        this.scanningListener = scanningListener;
    }

    /** Starts a scan; a scan already running goes on. */
    public void start() {
        // A second start() while scanning does nothing, so two frame loops can never run at once
        // and speed up the line.
        if (scanning) {
            return;
        }
        scanning = true;
        // degrees restarts from 0 on each new scan, so every scan makes the full three turns.
        degrees = 0;
        if (scanningListener != null) {
            scanningListener.onBegin();
        }
        // The first frame runs after one frame delay, not at once, so onBegin reaches the listener
        // before the line moves.
        postDelayed(frame, FRAME_MS);
    }

    public boolean isScanning() {
        return scanning;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the pending frame stops the loop; scanFinished is not called in this case.
        removeCallbacks(frame);
        scanning = false;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The smaller half-side sets the radius, so the outer ring fits within a non-square view;
        // the rings sit at one, two and three thirds of it.
        float radius = Math.min(cx, cy);
        for (int i = 1; i <= 3; i++) {
            canvas.drawCircle(cx, cy, radius * i / 3f, ringPaint);
        }
        if (scanning) {
            double angle = Math.toRadians(degrees);
            // Angle 0 points right, and growing angles turn clockwise on screen because the y axis
            // points down.
            canvas.drawLine(cx, cy, cx + (float) (radius * Math.cos(angle)), cy + (float) (radius * Math.sin(angle)), sweepPaint);
        }
    }

    public interface ScanRadarListener {
        void scanFinished();

        void onBegin();
    }
}
