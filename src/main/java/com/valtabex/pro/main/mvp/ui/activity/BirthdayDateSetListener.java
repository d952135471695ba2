package com.valtabex.pro.main.mvp.ui.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Locale;

/**
 * Sends the picked date as the birthday, in the yyyy-MM-dd form the profile keeps. The month the
 * picker gives is zero-based.
 */
class BirthdayDateSetListener implements DatePickerDialog.OnDateSetListener {
    final ProfileActivity activity;

    BirthdayDateSetListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        activity.showProgress(activity.getString(com.valtabex.pro.R.string.loading));
        activity.mPresenter.updateUserInfo("birthday", String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth));
    }
}
