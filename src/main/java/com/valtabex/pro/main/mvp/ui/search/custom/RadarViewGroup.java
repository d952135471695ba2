package com.valtabex.pro.main.mvp.ui.search.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.valtabex.pro.R;
import com.valtabex.pro.main.mvp.model.entity.Anchors;

/**
 * The radar: the people found, one portrait each, placed round the centre in the order of the
 * cards below it. A tap on a portrait reports its position; the one shown in the cards is drawn
 * larger. A tap on the centre is the head click.
 */
public class RadarViewGroup extends ViewGroup {
    private RadarClickListener iRadarClickListener;
    private HeadClickListener onHeadClickListener;
    private int currentShowItem = -1;

    public RadarViewGroup(Context context) {
        this(context, null);
    }

    public RadarViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (onHeadClickListener != null) {
                onHeadClickListener.onHeadClick();
            }
        });
    }

    public void setiRadarClickListener(RadarClickListener listener) {
        this.iRadarClickListener = listener;
    }

    public void setOnHeadClickListener(HeadClickListener listener) {
        this.onHeadClickListener = listener;
    }

    /** Puts one portrait on the radar for each entry, by key order. */
    public void setDatas(SparseArray<Anchors> anchors) {
        removeAllViews();
        currentShowItem = -1;
        for (int i = 0; i < anchors.size(); i++) {
            final int position = i;
            Anchors anchor = anchors.valueAt(i);
            ImageView item = new ImageView(getContext());
            item.setImageResource(R.drawable.me_img_default_portrait);
            item.setContentDescription(anchor.getNick_name());
            Glide.with(getContext()).load(anchor.getPortrait())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop())
                            .placeholder(R.drawable.me_img_default_portrait)).into(item);
            item.setOnClickListener(v -> {
                if (iRadarClickListener != null) {
                    iRadarClickListener.onRadarItemClick(position);
                }
            });
            addView(item);
        }
        setCurrentShowItem(anchors.size() > 0 ? 0 : -1);
    }

    /** The portrait of this position is drawn larger; the others at their normal size. */
    public void setCurrentShowItem(int position) {
        currentShowItem = position;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float scale = i == position ? 1.4f : 1f;
            child.setScaleX(scale);
            child.setScaleY(scale);
            child.setSelected(i == position);
        }
    }

    public int getCurrentShowItem() {
        return currentShowItem;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int itemSize = Math.max(1, Math.min(getMeasuredWidth(), getMeasuredHeight()) / 8);
        int spec = MeasureSpec.makeMeasureSpec(itemSize, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(spec, spec);
        }
    }

    /** Spreads the portraits on a spiral: each a turn-fraction further round and further out. */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        float cx = (r - l) / 2f;
        float cy = (b - t) / 2f;
        float maxRadius = Math.min(cx, cy);
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            double angle = 2 * Math.PI * i / Math.max(count, 1);
            float radius = maxRadius * (0.35f + 0.5f * (i + 1) / (count + 1));
            int x = (int) (cx + radius * Math.cos(angle)) - child.getMeasuredWidth() / 2;
            int y = (int) (cy + radius * Math.sin(angle)) - child.getMeasuredHeight() / 2;
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
        }
    }

    public interface RadarClickListener {
        void onRadarItemClick(int position);
    }

    public interface HeadClickListener {
        void onHeadClick();

        void onClick(View view, String type);
    }
}
