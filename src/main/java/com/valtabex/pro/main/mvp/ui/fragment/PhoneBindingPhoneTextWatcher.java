/*
 * Inserts spaces into the phone number as it is typed, skipping this while characters are deleted.
 */
package com.valtabex.pro.main.mvp.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 手机号输入框事件侦听
 */
class PhoneBindingPhoneTextWatcher implements TextWatcher {

    final PhoneBindingInputPhoneFragment fragment;

    PhoneBindingPhoneTextWatcher(PhoneBindingInputPhoneFragment fragment) {
        this.fragment = fragment;
    }

    /** Set while characters are being deleted, when no space is added. */
    boolean deleting;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // after < count means the edit inserts fewer characters than it replaces, as a backspace
        // does.
        deleting = after < count;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String content = fragment.editNumber.getText().toString();
        int length = content.length();
        // 在第3位和第8位后插入空格
        if (!deleting && (length == 3 || length == 8)) {
            // Typing 138 gives "138 ", and reaching "138 1234" gives "138 1234 ".
            content = content + " ";
            // setText calls this watcher again, but the new length, 4 or 9, matches neither
            // trigger, so it does not loop.
            fragment.editNumber.setText(content);
            fragment.editNumber.setSelection(content.length());
        }
    }
}
