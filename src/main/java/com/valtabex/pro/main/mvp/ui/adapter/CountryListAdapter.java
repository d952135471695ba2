/*
 * Lists Country entries of the country_data library type as item_country rows, each bound by a
 * CountryItemHolder, working from the list given to the constructor.
 */
package com.valtabex.pro.main.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.view.View;

import com.blongho.country_data.Country;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.valtabex.pro.R;
import com.valtabex.pro.main.mvp.ui.holder.CountryItemHolder;

import java.util.List;

public class CountryListAdapter extends DefaultAdapter<Country> {

    /**
     * The list is passed to the base class unchanged.
     */
    public CountryListAdapter(List<Country> infos) {
        super(infos);
    }


    @Override
    @NonNull
    public BaseHolder<Country> getHolder(@NonNull View v, int viewType) {
        return new CountryItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_country;
    }
}
