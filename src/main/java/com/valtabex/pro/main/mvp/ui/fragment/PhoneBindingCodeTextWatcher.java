/*
 * Moves focus forward through a row of code input boxes: each box has its own watcher that knows
 * its index in the shared EditText array.
 */
package com.valtabex.pro.main.mvp.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 验证码输入框事件侦听
 */
class PhoneBindingCodeTextWatcher implements TextWatcher {

    final PhoneBindingInputCodeFragment fragment;
    final int index;
    final EditText[] texts;

    PhoneBindingCodeTextWatcher(PhoneBindingInputCodeFragment fragment, int index, EditText[] texts) {
        this.fragment = fragment;
        this.index = index;
        this.texts = texts;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The last box has no next box, and index + 1 would run past the array.
        if (index == texts.length - 1) {
            return;
        }
        // An emptied box keeps focus, so deleting does not jump ahead.
        if ("".equals(texts[index].getText().toString())) {
            return;
        }
        // 当前框已输入且下一框为空时，焦点移到下一框
        if ("".equals(texts[index + 1].getText().toString())) {
            texts[index + 1].requestFocus();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
