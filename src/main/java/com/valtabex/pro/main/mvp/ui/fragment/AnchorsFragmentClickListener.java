/*
 * Forwards a debounced click to the anchors fragment's onViewClick, passing the clicked view so
 * the fragment can branch on it.
 */
package com.valtabex.pro.main.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AnchorsFragmentClickListener extends DebouncingOnClickListener {
    final AnchorsFragment_ViewBinding binding;
    final AnchorsFragment fragment;

    AnchorsFragmentClickListener(AnchorsFragment_ViewBinding binding, AnchorsFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View viewClicked) {
        // DebouncingOnClickListener reaches doClick only for clicks it lets through, so rapid
        // repeat taps stop before here.
        fragment.onViewClick(viewClicked);
    }
}
