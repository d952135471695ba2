/*
 * Forwards debounced clicks on a view bound by TextInputActivity_ViewBinding to
 * TextInputActivity.onViewClicked, passing the clicked view.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TextInputViewClickListener extends DebouncingOnClickListener {
    final TextInputActivity_ViewBinding binding;
    final TextInputActivity target;

    TextInputViewClickListener(TextInputActivity_ViewBinding binding, TextInputActivity target) {
        super();
        this.binding = binding;
        this.target = target;
    }

    /**
     * The base onClick runs this, then ignores debounced clicks until the main thread re-enables
     * them.
     */
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
