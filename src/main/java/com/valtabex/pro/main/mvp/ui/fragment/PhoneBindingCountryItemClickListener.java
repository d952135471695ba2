package com.valtabex.pro.main.mvp.ui.fragment;

import android.support.annotation.NonNull;
import android.view.View;

import com.jess.arms.base.DefaultAdapter;

class PhoneBindingCountryItemClickListener implements DefaultAdapter.OnRecyclerViewItemClickListener<com.sahooz.library.f_2> {
    final PhoneBindingInputPhoneFragment fragment;

    PhoneBindingCountryItemClickListener(PhoneBindingInputPhoneFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The dialog must still be set when an item is clicked. The prefix shown is "+" followed by
     * data.b().
     */
    @Override
    public void onItemClick(@NonNull View view, int viewType, @NonNull com.sahooz.library.f_2 data, int position) {
        fragment.ivHeaderSecond.setImageResource(data.c());
        fragment.tvCountryCode.setText("+" + data.b());
        fragment.dialog.dismiss();
    }
}
