/*
 * Receives the Branch session init result for the splash screen. onInitFinished ignores both the
 * link parameters and any error.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;

import org.json.JSONObject;

class SplashBranchCallback implements Branch.BranchReferralInitListener {
    final BaseSplashActivity activity;

    SplashBranchCallback(BaseSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitFinished(JSONObject jsonObject, BranchError error) {
    }
}
