/*
 * Shows FeedEntity rows from a caller-supplied list as item_feed rows in FeedItemHolder. Each
 * holder gets its FeedClickListener once, when the holder is created. Clicks go to whatever
 * FeedItemListener is set at the moment of the click.
 */
package com.valtabex.pro.main.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.valtabex.pro.R;
import com.valtabex.pro.main.mvp.model.entity.FeedEntity;
import com.valtabex.pro.main.mvp.ui.holder.FeedItemHolder;

import java.util.List;

public class FeedAdapter extends DefaultAdapter<FeedEntity> {
    protected FeedItemListener listener = null;

    public FeedAdapter(List<FeedEntity> infos) {
        super(infos);
    }

    public void setListener(FeedItemListener listener) {
        this.listener = listener;
    }

    @Override
    @NonNull
    public BaseHolder<FeedEntity> getHolder(@NonNull View v, int itemType) {
        FeedItemHolder holder = new FeedItemHolder(v);
        // The value stored as the listener's position is the item type passed in here, not an
        // adapter position.
        holder.setListener(new FeedClickListener(this, itemType));
        return holder;
    }

    @Override
    public int getLayoutId(int itemType) {
        return R.layout.item_feed;
    }

    public interface FeedItemListener<T> {
        void onItemClick(@NonNull View v, int position, @NonNull T value, int id);
    }
}
