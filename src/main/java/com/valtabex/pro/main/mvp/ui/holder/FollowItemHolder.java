/*
 * Binds one follow entry into a row and sends taps on its action button to a listener that the
 * adapter sets after construction through setListener. Each setData call sets the avatar, name,
 * info line and button label, and replaces the button's click handler. The new handler keeps the
 * entity bound in that call and checks isFollowed on it at tap time to pick which of the two
 * listener methods to call.
 */
package com.valtabex.pro.main.mvp.ui.holder;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseHolder;
import com.valtabex.pro.R;
import com.valtabex.pro.main.mvp.model.entity.FollowEntity;

/**
 * One row of the follow lists: portrait, name, country and age, and a button that follows the user
 * (listener click) or, when already followed, unfollows (listener long click).
 */
public class FollowItemHolder extends BaseHolder<FollowEntity> {
    private final ImageView ivAvatar;
    private final TextView tvName;
    private final TextView tvInfo;
    private final TextView tvFollow;
    /**
     * May stay null; a tap then does nothing, because the handler set in setData checks for null
     * first.
     */
    private FollowItemClickListener listener;

    public FollowItemHolder(View itemView) {
        super(itemView);
        ivAvatar = itemView.findViewById(R.id.iv_follow_avatar);
        tvName = itemView.findViewById(R.id.tv_follow_name);
        tvInfo = itemView.findViewById(R.id.tv_follow_info);
        tvFollow = itemView.findViewById(R.id.tv_follow_action);
    }

    public void setListener(FollowItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void setData(@NonNull FollowEntity data, int position) {
        Glide.with(itemView.getContext()).load(data.getPortrait())
                .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivAvatar);
        tvName.setText(data.getNick_name());
        // The format string gets two arguments in this order: nationality, then age.
        tvInfo.setText(itemView.getContext().getString(R.string.follow_item_info, data.getNationality(), data.getAge()));
        tvFollow.setText(data.isFollowed() ? R.string.follow_unfollow : R.string.follow_follow_back);
        // The selected state follows the followed flag, so a state-list background on the button
        // can look different for the two labels set just above.
        tvFollow.setSelected(data.isFollowed());
        // Setting a handler on each bind replaces the one from an earlier bind, so a recycled row
        // never acts on the entity it showed before.
        tvFollow.setOnClickListener(v -> {
            if (listener == null) {
                return;
            }
            if (data.isFollowed()) {
                // getAdapterPosition is read when the tap happens, not at bind time, so the
                // reported position stays right after rows above it are added or removed.
                listener.onItemLongClick(v, getAdapterPosition());
            } else {
                listener.onItemClick(v, getAdapterPosition());
            }
        });
    }

    public interface FollowItemClickListener {
        void onItemClick(View v, int id);

        void onItemLongClick(View v, int id);
    }
}
