/*
 * Shows one user's portrait, loaded with Glide, and nick name in a row; the row does no click
 * handling of its own.
 */
package com.valtabex.pro.main.mvp.ui.holder;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseHolder;
import com.valtabex.pro.R;
import com.valtabex.pro.main.mvp.model.entity.User;

/**
 * One user of the user list: portrait and name.
 */
public class UserItemHolder extends BaseHolder<User> {
    private final ImageView ivAvatar;
    private final TextView tvName;

    public UserItemHolder(View itemView) {
        super(itemView);
        ivAvatar = itemView.findViewById(R.id.iv_user_avatar);
        tvName = itemView.findViewById(R.id.tv_user_name);
    }

    @Override
    public void setData(@NonNull User data, int position) {
        // No CircleCrop is applied here, unlike the follow row, so the portrait keeps the shape
        // the ImageView gives it.
        Glide.with(itemView.getContext()).load(data.getPortrait()).into(ivAvatar);
        tvName.setText(data.getNick_name());
    }
}
