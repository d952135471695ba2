/*
 * Forwards debounced clicks on a view bound by TextChatActivity_ViewBinding to
 * TextChatActivity.onViewClicked, passing the clicked view.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TextChatViewClickListener1 extends DebouncingOnClickListener {
    final TextChatActivity_ViewBinding binding;
    final TextChatActivity target;

    TextChatViewClickListener1(TextChatActivity_ViewBinding binding, TextChatActivity target) {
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
