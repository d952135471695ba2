package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

/** Stand-in for utilcode's ActivityUtils, over the activities that Utils follows. */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    public static Activity getTopActivity() {
        return Utils.ACTIVITIES.isEmpty() ? null : Utils.ACTIVITIES.get(Utils.ACTIVITIES.size() - 1);
    }

    public static void startActivity(Class<? extends Activity> activityClass) {
        Context context = getTopActivity() != null ? getTopActivity() : Utils.getApp();
        startActivity(new Intent(context, activityClass));
    }

    /** Starts from the top activity, or from the application as a new task. */
    public static void startActivity(Intent intent) {
        Activity top = getTopActivity();
        if (top != null) {
            top.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Utils.getApp().startActivity(intent);
        }
    }

    public static void finishActivity(Class<? extends Activity> activityClass) {
        for (Activity activity : new ArrayList<>(Utils.ACTIVITIES)) {
            if (activity.getClass() == activityClass) {
                activity.finish();
            }
        }
    }

    public static void finishAllActivities() {
        for (Activity activity : new ArrayList<>(Utils.ACTIVITIES)) {
            activity.finish();
        }
    }
}
