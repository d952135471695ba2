/*
 * Debounced click listener that passes the tapped view on to LanguageActivity.onViewClicked. It
 * keeps the binding and the activity it was built with, and taps arriving again before the
 * debouncer re-enables never reach doClick.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards taps on confirm to LanguageActivity.onViewClicked.
 */
class LanguageConfirmClickListener extends DebouncingOnClickListener {
    final LanguageActivity_ViewBinding binding;
    final LanguageActivity activity;

    LanguageConfirmClickListener(LanguageActivity_ViewBinding binding, LanguageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
