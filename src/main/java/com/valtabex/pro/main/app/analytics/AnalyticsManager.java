/*
 * Sends each analytics event to every registered tracker and appends the stored user_type integer
 * to the event name. The first init call that finds the list empty registers one Firebase tracker.
 * Any logEvent call made before init reaches no tracker.
 */
package com.valtabex.pro.main.app.analytics;

import android.content.Context;

import com.blankj.utilcode.util.SPStaticUtils;

import java.util.ArrayList;
import java.util.Map;

/**
 * 埋点管理类
 */
public class AnalyticsManager {
    /**
     * volatile lets the double-checked locking in getInstance publish the fully built instance to
     * other threads.
     */
    private static volatile AnalyticsManager instance;

    private ArrayList<AnalyticsTracker> trackers = new ArrayList<>();

    public static AnalyticsManager getInstance() {
        if (instance == null) {
            synchronized (AnalyticsManager.class) {
                if (instance == null) {
                    instance = new AnalyticsManager();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        if (trackers.isEmpty()) {
            trackers.add(new FirebaseAnalyticsTracker(context));
        }
    }

    public void logEvent(String event) {
        logEvent(event, null);
    }

    /**
     * 事件名称后追加 user_type
     */
    public void logEvent(String event, Map<String, String> params) {
        for (AnalyticsTracker tracker : trackers) {
            if (params == null) {
                // The user_type preference is read again for each tracker. For example, event
                // "login" with user_type 2 stored becomes "login2", and with no value stored it
                // becomes "login0".
                tracker.logEvent(event + SPStaticUtils.getInt("user_type", 0));
            } else {
                tracker.logEvent(event + SPStaticUtils.getInt("user_type", 0), params);
            }
        }
    }

}
