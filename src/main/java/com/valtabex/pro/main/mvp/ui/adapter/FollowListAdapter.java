/*
 * Shows FollowEntity rows as item_follow rows in FollowItemHolder, attaching one
 * FollowClickListener per holder when the holder is created. That listener turns clicks and long
 * clicks into calls on the FollowItemListener set here.
 */
package com.valtabex.pro.main.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.valtabex.pro.R;
import com.valtabex.pro.main.mvp.model.entity.FollowEntity;
import com.valtabex.pro.main.mvp.ui.holder.FollowItemHolder;

import java.util.List;

public class FollowListAdapter extends DefaultAdapter<FollowEntity> {
    /**
     * Package-private so that FollowClickListener can read it; it is null until setListener is
     * called.
     */
    FollowItemListener listener = null;

    public FollowListAdapter(List<FollowEntity> infos) {
        super(infos);
    }

    public void setListener(FollowItemListener listener) {
        this.listener = listener;
    }

    @Override
    @NonNull
    public BaseHolder<FollowEntity> getHolder(@NonNull View v, int itemType) {
        FollowItemHolder holder = new FollowItemHolder(v);
        // The item type passed in here is what the listener later reports as the position.
        holder.setListener(new FollowClickListener(this, itemType));
        return holder;
    }

    @Override
    public int getLayoutId(int itemType) {
        return R.layout.item_follow;
    }

    public interface FollowItemListener<T> {
        void onItemFollow(@NonNull View v, int position, @NonNull T value, int id);

        void onItemCancel(@NonNull View v, int position, @NonNull T value, int id);
    }
}
