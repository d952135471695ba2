/*
 * Binds a feed post and reports like-button taps to a listener set through setListener. The holder
 * never changes the like state itself. The label and selected state change only when the adapter
 * binds new data.
 */
package com.valtabex.pro.main.mvp.ui.holder;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseHolder;
import com.valtabex.pro.R;
import com.valtabex.pro.main.mvp.model.entity.FeedEntity;

/**
 * One post of the feed: the poster, the text, the picture and a like button that likes the post
 * or, once liked, unlikes it.
 */
public class FeedItemHolder extends BaseHolder<FeedEntity> {
    private final TextView tvName;
    private final TextView tvContent;
    private final ImageView ivImage;
    private final TextView tvLike;
    private FeedItemClickListener listener;

    public FeedItemHolder(View itemView) {
        super(itemView);
        tvName = itemView.findViewById(R.id.tv_feed_name);
        tvContent = itemView.findViewById(R.id.tv_feed_content);
        ivImage = itemView.findViewById(R.id.iv_feed_image);
        tvLike = itemView.findViewById(R.id.tv_feed_like);
        tvLike.setOnClickListener(v -> {
            if (listener != null) {
                // The adapter position, read at tap time, is what the listener receives as its id
                // argument.
                listener.onItemClick(v, getAdapterPosition());
            }
        });
    }

    public void setListener(FeedItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void setData(@NonNull FeedEntity data, int position) {
        tvName.setText(data.getNick_name());
        tvContent.setText(data.getContent());
        Glide.with(itemView.getContext()).load(data.getImage()).into(ivImage);
        // The liked flag drives both the label and setSelected, which a state-list background can
        // show.
        tvLike.setText(data.isLiked() ? R.string.feed_liked : R.string.feed_like);
        tvLike.setSelected(data.isLiked());
    }

    public interface FeedItemClickListener {
        void onItemClick(View v, int id);
    }
}
