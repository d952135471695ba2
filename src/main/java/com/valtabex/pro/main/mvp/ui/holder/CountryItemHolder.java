/*
 * Binds one country data library Country to a picker row: the views are found once, and each bind
 * sets the flag and name.
 */
package com.valtabex.pro.main.mvp.ui.holder;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blongho.country_data.Country;
import com.jess.arms.base.BaseHolder;
import com.valtabex.pro.R;

/**
 * One country of the picker: its flag and its name.
 */
public class CountryItemHolder extends BaseHolder<Country> {
    private final ImageView ivFlag;
    private final TextView tvName;

    public CountryItemHolder(View itemView) {
        super(itemView);
        ivFlag = itemView.findViewById(R.id.iv_country_flag);
        tvName = itemView.findViewById(R.id.tv_country_name);
    }

    @Override
    public void setData(@NonNull Country data, int position) {
        // The flag is a drawable resource from the library, so it is set directly without Glide.
        ivFlag.setImageResource(data.getFlagResource());
        tvName.setText(data.getName());
    }
}
