/*
 * Binds one Country from the country picker library to a row: the views are found once, and each
 * bind sets the flag, name and code.
 */
package com.valtabex.pro.main.mvp.ui.holder;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.base.BaseHolder;
import com.sahooz.library.Country;
import com.valtabex.pro.R;

/**
 * Row of the country code dialog: the country's flag, name and dialling code.
 */
public class CountryCodeItemHolder extends BaseHolder<Country> {
    private final ImageView ivFlag;
    private final TextView tvName;
    private final TextView tvCode;

    public CountryCodeItemHolder(View itemView) {
        super(itemView);
        ivFlag = itemView.findViewById(R.id.iv_country_code_flag);
        tvName = itemView.findViewById(R.id.tv_country_code_name);
        tvCode = itemView.findViewById(R.id.tv_country_code_number);
    }

    @Override
    public void setData(@NonNull Country data, int position) {
        ivFlag.setImageResource(data.getFlag());
        tvName.setText(data.getName());
        // The code gets a leading plus, e.g. code 44 is shown as "+44".
        tvCode.setText("+" + data.getCode());
    }
}
