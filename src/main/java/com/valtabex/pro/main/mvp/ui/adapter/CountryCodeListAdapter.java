/*
 * Lists Country entries of the com.sahooz.library type, not the country_data type that
 * CountryListAdapter uses. Each row is an item_country_code layout filled by a
 * CountryCodeItemHolder.
 */
package com.valtabex.pro.main.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.sahooz.library.Country;
import com.valtabex.pro.R;
import com.valtabex.pro.main.mvp.ui.holder.CountryCodeItemHolder;

import java.util.List;

/**
 * Adapter over Country entries. The item type changes neither the layout nor the holder.
 */
public class CountryCodeListAdapter extends DefaultAdapter<Country> {

    /**
     * Hands the caller's list to the base class, which reads entries from it when rows are bound.
     */
    public CountryCodeListAdapter(List<Country> infos) {
        super(infos);
    }


    @Override
    @NonNull
    public BaseHolder<Country> getHolder(@NonNull View v, int viewType) {
        return new CountryCodeItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_country_code;
    }
}
