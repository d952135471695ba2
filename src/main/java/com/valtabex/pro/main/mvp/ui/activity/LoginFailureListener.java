/*
 * Shows the exception's message on the login screen when the Play services task this listener is
 * attached to fails.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.support.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

class LoginFailureListener implements OnFailureListener {
    final LoginActivity activity;

    LoginFailureListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        activity.showMessage(e.getMessage());
    }
}
