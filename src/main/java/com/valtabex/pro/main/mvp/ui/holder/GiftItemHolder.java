/*
 * Shows one gift's thumbnail, with a placeholder drawable while the image loads, and its worth as
 * text.
 */
package com.valtabex.pro.main.mvp.ui.holder;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseHolder;
import com.valtabex.pro.R;
import com.valtabex.pro.main.mvp.model.entity.GiftResponse;

/**
 * One gift of a gift panel page: its picture and its price in coins.
 */
public class GiftItemHolder extends BaseHolder<GiftResponse> {
    private final ImageView thumbImg;
    private final TextView worthTxt;

    public GiftItemHolder(View itemView) {
        super(itemView);
        thumbImg = itemView.findViewById(R.id.img_gift_thumb);
        worthTxt = itemView.findViewById(R.id.txt_gift_worth);
    }

    @Override
    public void setData(@NonNull GiftResponse data, int position) {
        // Glide.with(itemView) ties the request to the lifecycle of the screen holding this view.
        Glide.with(itemView).load(data.getThumb_src()).placeholder(R.drawable.bg_gift_loading).into(thumbImg);
        // The worth is converted to text first; TextView.setText(int) would treat a bare int as a
        // string resource id.
        worthTxt.setText(String.valueOf(data.getWorth()));
    }
}
