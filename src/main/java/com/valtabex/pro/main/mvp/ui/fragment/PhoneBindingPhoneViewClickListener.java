/*
 * Debounced click handler on the phone input screen that forwards the clicked view to the
 * fragment's onViewClicked, the same call the other phone-screen click listener makes.
 */
package com.valtabex.pro.main.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneBindingPhoneViewClickListener extends DebouncingOnClickListener {
    final PhoneBindingInputPhoneFragment_ViewBinding binding;
    final PhoneBindingInputPhoneFragment fragment;

    PhoneBindingPhoneViewClickListener(PhoneBindingInputPhoneFragment_ViewBinding binding, PhoneBindingInputPhoneFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View viewClicked) {
        fragment.onViewClicked(viewClicked);
    }
}
