/*
 * Sends events to Firebase Analytics. At construction it sets the app's version code and name as
 * user properties, and it adds the version code to every event's bundle.
 */
package com.valtabex.pro.main.app.analytics;

import android.content.Context;
import android.os.Bundle;

import com.blankj.utilcode.util.AppUtils;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

public class FirebaseAnalyticsTracker implements AnalyticsTracker{

    private FirebaseAnalytics analytics;

    public FirebaseAnalyticsTracker(Context context) {
        analytics = FirebaseAnalytics.getInstance(context);
        analytics.setUserProperty("user_versionCode", String.valueOf(AppUtils.getAppVersionCode()));
        analytics.setUserProperty("user_versionName", AppUtils.getAppVersionName());
    }

    @Override
    public void logEvent(String event) {
        // With null params the bundle holds only versionCode.
        logEvent(event, null);
    }

    @Override
    public void logEvent(String event, Map<String, String> params) {
        Bundle bundle = new Bundle();
        //统一添加一个版本号
        bundle.putInt("versionCode", AppUtils.getAppVersionCode());
        if (params != null) {
            if (!params.isEmpty()) {
                // Each param value is stored as a string. A param named versionCode replaces the
                // int put above, because a Bundle keeps one value per key.
                for (String key : params.keySet()) {
                    bundle.putString(key, params.get(key));
                }
            }
        }
        analytics.logEvent(event, bundle);
    }
}
