/*
 * Applies a country picked in the country dialog: the header image shows its flag, the code field
 * shows its dialing code with a leading plus, and the dialog closes.
 */
package com.valtabex.pro.main.mvp.ui.fragment;

import android.support.annotation.NonNull;
import android.view.View;

import com.jess.arms.base.DefaultAdapter;

class PhoneBindingCountryItemClickListener implements DefaultAdapter.OnRecyclerViewItemClickListener<com.sahooz.library.Country> {
    final PhoneBindingInputPhoneFragment fragment;

    PhoneBindingCountryItemClickListener(PhoneBindingInputPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(@NonNull View view, int viewType, @NonNull com.sahooz.library.Country data, int position) {
        fragment.ivHeaderSecond.setImageResource(data.getFlag());
        // A code of 44 shows as +44.
        fragment.tvCountryCode.setText("+" + data.getCode());
        fragment.dialog.dismiss();
    }
}
