/*
 * When the task this listener is attached to fails, logs the exception message at error level
 * under the activity's TAG. There is no retry and nothing is shown to the user.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.support.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.google.android.gms.tasks.OnFailureListener;

class SplashDynamicLinkFailureListener implements OnFailureListener {
    final BaseSplashActivity activity;

    SplashDynamicLinkFailureListener(BaseSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        LogUtils.eTag(activity.TAG, "FirebaseDynamicLinks onFailure e:" + e.getMessage());
    }
}
