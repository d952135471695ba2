/*
 * Lets the user pick a country from a list and returns it to the caller. initData sets the
 * starting choice from the "text" extra and wires the adapter's row clicks to replace it. It
 * attaches the adapter and layout manager and then asks the presenter to load the countries. The
 * save tap, bound by the view binder, either refuses an empty choice or sets RESULT_OK with the
 * name and finishes. getCountries, getAdapter and getActivity expose the list, the adapter and
 * this screen through the view contract.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blongho.country_data.Country;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.valtabex.pro.R;
import com.valtabex.pro.main.app.utils.ToastUtils2;
import com.valtabex.pro.main.contract.CountryListView;
import com.valtabex.pro.main.di.DaggerSelectCountryComponent;
import com.valtabex.pro.main.mvp.presenter.SelectCountryPresenter;
import com.valtabex.pro.main.mvp.ui.adapter.CountryListAdapter;

import java.util.List;

/**
 * The profile's country picker: the caller's current country (extra "text") is shown on top, a row
 * chooses another, and save hands the chosen name back as the String extra "text".
 */
public class SelectCountryActivity extends BaseV2Activity<SelectCountryPresenter> implements CountryListView {
    /**
     * Filled by the view binder, and cleared again in unbind.
     */
    RecyclerView recyclerView;
    TextView tvSelected;
    /**
     * The layout manager, adapter and country list are not created in this class, so they must be
     * set before initData runs.
     */
    RecyclerView.LayoutManager layoutManager;
    CountryListAdapter countryListAdapter;
    List<Country> countries;
    /**
     * Holds the current choice and is never null after initData. An empty value means nothing has
     * been chosen yet.
     */
    String selected;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSelectCountryComponent.builder()
                .bindComponent(appComponent)
                .bindModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_select_country;
    }

    /**
     * The title is set after the base setup so that toolbarTitle exists when it is used.
     */
    @Override
    protected void setupToolbar() {
        super.setupToolbar();
        toolbarTitle.setText(R.string.select_country_title);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing extra becomes "", so the label shows nothing and save refuses until a row is
        // tapped.
        CharSequence current = getIntent().getCharSequenceExtra("text");
        selected = current == null ? "" : current.toString();
        tvSelected.setText(selected);
        // A tap replaces the choice and the label together, so what save returns always matches
        // what is shown.
        countryListAdapter.setOnItemClickListener((view, viewType, data, position) -> {
            selected = data.getName();
            tvSelected.setText(selected);
        });
        recyclerView.setAdapter(countryListAdapter);
        // Runs after setAdapter, so the RecyclerView has both its adapter and its layout manager
        // before the load starts.
        ArmsUtils.configRecyclerView(recyclerView, layoutManager);
        mPresenter.loadCountries();
    }

    /** Save: the chosen country goes back to the caller; with none chosen, nothing does. */
    void onViewClicked(View view) {
        // Example: opened with "text" set to "Spain", save returns "Spain" unchanged, or "France"
        // once that row is tapped. Opened without the extra and with no tap, it only shows the
        // hint.
        if (TextUtils.isEmpty(selected)) {
            showMessage(getString(R.string.select_country_none));
            return;
        }
        Intent data = new Intent();
        // Written as a String, which callers can read back with getCharSequenceExtra just as
        // initData reads its input.
        data.putExtra("text", selected);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public List<Country> getCountries() {
        return countries;
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        return countryListAdapter;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing the toast.
        Preconditions.checkNotNull(message);
        ToastUtils2.show(this, message);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
