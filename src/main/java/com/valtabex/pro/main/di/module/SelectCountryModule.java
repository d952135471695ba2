/*
 * Static Dagger factories for the country picker: a fresh empty country list, an adapter built
 * over the list provider's list, and a vertical LinearLayoutManager on the view's activity.
 */
package com.valtabex.pro.main.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.blongho.country_data.Country;
import com.valtabex.pro.main.contract.CountryListView;
import com.valtabex.pro.main.mvp.ui.adapter.CountryListAdapter;

import java.util.ArrayList;
import java.util.List;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The country picker's list, the adapter over it and a vertical layout on the view's activity.
 */
public final class SelectCountryModule {
    /**
     * Private constructor, because only the static methods are used.
     */
    private SelectCountryModule() {
    }

    public static Factory<List<Country>> provideCountries() {
        // ArrayList::new serves as the Factory, so each get() returns a new empty list.
        return ArrayList::new;
    }

    public static Factory<CountryListAdapter> provideAdapter(Provider<List<Country>> countries) {
        // The list provider is read only when the adapter is built, not when this factory is
        // created.
        return () -> new CountryListAdapter(countries.get());
    }

    public static Factory<RecyclerView.LayoutManager> provideLayoutManager(Provider<CountryListView> view) {
        // The view's activity is resolved at call time, and the default orientation is vertical.
        return () -> new LinearLayoutManager(view.get().getActivity());
    }
}
