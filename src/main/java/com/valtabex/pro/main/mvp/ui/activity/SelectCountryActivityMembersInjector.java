/*
 * Writes supplied dependencies straight into a SelectCountryActivity's fields, with one static
 * method each for the layout manager, the country adapter and the country list. The list is stored
 * as given, so later changes to it show in the activity.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.blongho.country_data.Country;
import com.valtabex.pro.main.mvp.ui.adapter.CountryListAdapter;

import java.util.List;

public final class SelectCountryActivityMembersInjector {
  public static void injectLayoutManager(SelectCountryActivity instance,
      RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectAdapter(SelectCountryActivity instance, CountryListAdapter adapter) {
    instance.countryListAdapter = adapter;
  }

  public static void injectCountries(SelectCountryActivity instance, List<Country> countries) {
    instance.countries = (countries);
  }
}
