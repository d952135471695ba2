/*
 * Forwards a click to SelectCountryActivity.onViewClicked with the clicked view. As a ButterKnife
 * DebouncingOnClickListener it drops clicks that follow too quickly, so a double tap runs
 * onViewClicked once.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectCountryClickListener extends DebouncingOnClickListener {
    final SelectCountryActivity_ViewBinding binding;
    final SelectCountryActivity activity;
    SelectCountryClickListener(SelectCountryActivity_ViewBinding viewBinding, SelectCountryActivity countryActivity) {
       super();
        binding = viewBinding;
        activity = countryActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
