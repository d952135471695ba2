package com.valtabex.pro.main.mvp.ui.activity;

import io.branch.referral.Branch;
import io.branch.referral.g;

import org.json.JSONObject;

/**
 * Both the result and the error are ignored, so this callback has no effect.
 */
class SplashBranchCallback implements Branch.d_2 {
    final BaseSplashActivity activity;

    SplashBranchCallback(BaseSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(JSONObject jsonObject, g error) {
    }
}
