/*
 * Debounced click handler on the phone input screen that hands the clicked view to the fragment's
 * onViewClicked, where the view decides the action.
 */
package com.valtabex.pro.main.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneBindingPhoneOtherClickListener extends DebouncingOnClickListener {
    final PhoneBindingInputPhoneFragment_ViewBinding binding;
    final PhoneBindingInputPhoneFragment fragment;

    PhoneBindingPhoneOtherClickListener(PhoneBindingInputPhoneFragment_ViewBinding binding, PhoneBindingInputPhoneFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View viewClicked) {
        fragment.onViewClicked(viewClicked);
    }
}
