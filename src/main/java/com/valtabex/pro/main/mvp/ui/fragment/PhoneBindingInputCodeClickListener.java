/*
 * Debounced click handler for the code input screen that calls the fragment's onViewClicked
 * without passing the clicked view.
 */
package com.valtabex.pro.main.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneBindingInputCodeClickListener extends DebouncingOnClickListener {
    final PhoneBindingInputCodeFragment_ViewBinding binding;
    final PhoneBindingInputCodeFragment fragment;

    PhoneBindingInputCodeClickListener(PhoneBindingInputCodeFragment_ViewBinding binding, PhoneBindingInputCodeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View viewClicked) {
        // Every view this listener is bound to triggers the same action.
        fragment.onViewClicked();
    }
}
