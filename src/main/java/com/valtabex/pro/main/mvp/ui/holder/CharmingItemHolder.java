/*
 * Fills one ranking row. The views are found once in the constructor, and each bind sets the
 * place, circular portrait, name, VIP badge and value text.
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
import com.valtabex.pro.main.mvp.model.entity.Charming;

/**
 * One ranking row of CharmingListAdapter: place (from 1), portrait, name, VIP badge and value.
 */
public class CharmingItemHolder extends BaseHolder<Charming> {
    private final TextView tvPosition;
    private final ImageView ivHeader;
    private final TextView tvName;
    private final ImageView ivVip;
    private final TextView tvValue;

    public CharmingItemHolder(View itemView) {
        super(itemView);
        tvPosition = itemView.findViewById(R.id.tv_rank_position);
        ivHeader = itemView.findViewById(R.id.iv_rank_item_header);
        tvName = itemView.findViewById(R.id.tv_rank_item_name);
        ivVip = itemView.findViewById(R.id.iv_vip);
        tvValue = itemView.findViewById(R.id.tv_rank_item_gift);
    }

    @Override
    public void setData(@NonNull Charming data, int position) {
        // The place is the zero-based position plus one, so position 0 reads 1; it depends
        // entirely on the position the adapter passes.
        tvPosition.setText(String.valueOf(position + 1));
        // The portrait is cropped to a circle, with the default portrait showing while the image
        // loads.
        Glide.with(itemView.getContext()).load(data.getPortrait())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.drawable.me_img_default_portrait)).into(ivHeader);
        tvName.setText(data.getNick_name());
        // INVISIBLE keeps the badge's space so rows line up whether or not the user is VIP.
        ivVip.setVisibility(data.getVip() ? View.VISIBLE : View.INVISIBLE);
        tvValue.setText(data.getValue_str());
    }
}
