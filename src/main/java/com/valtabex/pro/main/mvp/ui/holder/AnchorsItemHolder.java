/*
 * Binds one Anchors entry to its card. The views are found once in the constructor and set again
 * in setData each time the holder is reused. Every field is written on each bind, so nothing is
 * left over from the anchor shown before.
 */
package com.valtabex.pro.main.mvp.ui.holder;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blongho.country_data.World;
import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseHolder;
import com.valtabex.pro.R;
import com.valtabex.pro.main.mvp.model.entity.Anchors;

/**
 * One anchor card of AnchorsListAdapter: portrait, online state, name, flag, country and about.
 */
public class AnchorsItemHolder extends BaseHolder<Anchors> {
    private final ImageView ivAvatar;
    private final TextView tvOnline;
    private final TextView tvName;
    private final ImageView ivFlag;
    private final TextView tvNation;
    private final TextView tvInfo;

    public AnchorsItemHolder(View itemView) {
        super(itemView);
        ivAvatar = itemView.findViewById(R.id.iv_avatar);
        tvOnline = itemView.findViewById(R.id.tv_online);
        tvName = itemView.findViewById(R.id.tv_name);
        ivFlag = itemView.findViewById(R.id.iv_flag);
        tvNation = itemView.findViewById(R.id.tv_nation);
        tvInfo = itemView.findViewById(R.id.tv_info);
    }

    @Override
    public void setData(@NonNull Anchors data, int position) {
        // Calling into() on the same ImageView replaces any Glide request still pending from an
        // earlier bind of this recycled holder.
        Glide.with(itemView.getContext()).load(data.getPortrait()).into(ivAvatar);
        // online_status true shows the online text, false the offline text.
        tvOnline.setText(data.isOnline_status() ? R.string.online : R.string.offline);
        tvName.setText(data.getNick_name());
        // The flag is found from the nationality string through the country data library and then
        // loaded by Glide.
        Glide.with(itemView.getContext()).load(World.getFlagOf(data.getNationality())).into(ivFlag);
        tvNation.setText(data.getNationality());
        tvInfo.setText(data.getAbout_me());
    }
}
