/*
 * Keeps TextInputActivity's character counter and length cap in step with etContent. onTextChanged
 * stores the new text in activity.inputText. afterTextChanged then refreshes the counter and trims
 * the text when that stored text exceeds maxLength.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

class TextInputWatcher implements TextWatcher {
    final TextInputActivity activity;
    private int selectionStart;
    private int selectionEnd;

    TextInputWatcher(TextInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        int len = s.length();
        // For 7 characters and a maxLength of 50, the counter reads 7/50.
        activity.tvTextCount.setText(len + "/" + activity.maxLength);
        selectionStart = activity.etContent.getSelectionStart();
        selectionEnd = activity.etContent.getSelectionEnd();

        // Tests the text saved by onTextChanged, which runs before this method for the same edit.
        if (activity.inputText.length() > activity.maxLength) {
            s.delete(selectionStart - 1, selectionEnd);
            int tempSelection = selectionEnd;
            // setText replaces the cursor position, so the end saved before the delete is put back
            // afterwards.
            activity.etContent.setText(s);
            activity.etContent.setSelection(tempSelection);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.inputText = s;
    }
}
