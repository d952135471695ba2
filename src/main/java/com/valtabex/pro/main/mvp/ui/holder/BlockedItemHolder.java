/*
 * Shows a blocked user and forwards unblock taps to a listener. The click handler is attached once
 * in the constructor, but the listener arrives separately through setListener. Taps before a
 * listener is set are ignored.
 */
package com.valtabex.pro.main.mvp.ui.holder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valtabex.pro.R;
import com.valtabex.pro.main.mvp.model.entity.BlockedEntity;

import com.jess.arms.base.BaseHolder;

/**
 * One blocked user: portrait and name, and an unblock button whose taps go to the listener with
 * the row's position in the list.
 */
public class BlockedItemHolder extends BaseHolder<BlockedEntity> {
    private final ImageView ivBlockedPortrait;
    private final TextView tvBlockedName;
    private BlockedItemClickListener listener;

    public BlockedItemHolder(View itemView) {
        super(itemView);
        ivBlockedPortrait = itemView.findViewById(R.id.iv_blocked_portrait);
        tvBlockedName = itemView.findViewById(R.id.tv_blocked_name);
        itemView.findViewById(R.id.tv_unblock).setOnClickListener(v -> {
            // The position is read at tap time rather than kept from setData, so it stays right
            // after rows move; NO_POSITION, such as during a removal, is skipped.
            if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                listener.onItemClick(v, getAdapterPosition());
            }
        });
    }

    public void setListener(BlockedItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void setData(@NonNull BlockedEntity data, int position) {
        tvBlockedName.setText(data.getNick_name());
        // Glide.with(view) ties the request to that view; the portrait is cropped to a circle, and
        // a failed load shows the default portrait.
        Glide.with(ivBlockedPortrait).load(data.getPortrait()).circleCrop()
                .error(R.drawable.me_img_default_portrait).into(ivBlockedPortrait);
    }

    public interface BlockedItemClickListener {
        void onItemClick(View v, int position);
    }
}
