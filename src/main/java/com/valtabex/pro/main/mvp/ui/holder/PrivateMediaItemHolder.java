/*
 * Shows one private media entry's cover with Glide and shows the play icon only for type 1. Taps
 * come through BaseHolder's onClick, which this class overrides to also pass the row's adapter
 * position to a listener set with setListener.
 */
package com.valtabex.pro.main.mvp.ui.holder;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseHolder;
import com.valtabex.pro.R;
import com.valtabex.pro.main.mvp.model.entity.PrivateVideo;

/**
 * One private photo or video: its cover, with a play mark on a video; a tap reaches the listener
 * with the row's position.
 */
public class PrivateMediaItemHolder extends BaseHolder<PrivateVideo> {
    private final ImageView cover;
    private final ImageView playIcon;
    /**
     * Set after construction and may stay null; onClick then only runs the base handling.
     */
    private PrivateMediaItemClickListener listener;

    public PrivateMediaItemHolder(View itemView) {
        super(itemView);
        cover = itemView.findViewById(R.id.iv_cover);
        playIcon = itemView.findViewById(R.id.iv_play_icon);
    }

    public void setListener(PrivateMediaItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void setData(@NonNull PrivateVideo data, int position) {
        Glide.with(itemView.getContext()).load(data.getThumb()).into(cover);
        // Only type 1 gets the play icon; every other type value hides it with GONE.
        playIcon.setVisibility(data.getType() == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * super.onClick runs first. Then the listener, if set, gets the adapter position as it is at
     * tap time.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (listener != null) {
            listener.onItemClick(view, getAdapterPosition());
        }
    }

    public interface PrivateMediaItemClickListener {
        void onItemClick(View v, int id);
    }
}
