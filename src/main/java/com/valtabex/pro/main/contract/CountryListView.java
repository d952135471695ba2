/*
 * View contract that exposes the country list, its RecyclerView adapter and the host Activity, so
 * a presenter can change the data and notify the list.
 */
package com.valtabex.pro.main.contract;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.blongho.country_data.Country;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface CountryListView extends IView {
    List<Country> getCountries();
    RecyclerView.Adapter getAdapter();

    Activity getActivity();
}
