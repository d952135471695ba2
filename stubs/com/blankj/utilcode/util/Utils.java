package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for utilcode's Utils: holds the Application given to init and follows its activities
 * (alive ones in creation order, the resumed one last; how many are started) for ActivityUtils
 * and AppUtils.
 */
public final class Utils {
    private static Application app;
    static final List<Activity> ACTIVITIES = new ArrayList<>();
    static int startedCount;

    private static final Application.ActivityLifecycleCallbacks CALLBACKS = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            ACTIVITIES.add(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            startedCount++;
        }

        @Override
        public void onActivityResumed(Activity activity) {
            ACTIVITIES.remove(activity);
            ACTIVITIES.add(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            startedCount--;
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            ACTIVITIES.remove(activity);
        }
    };

    private Utils() {
    }

    public static void init(Application application) {
        if (app != null) {
            app.unregisterActivityLifecycleCallbacks(CALLBACKS);
        }
        ACTIVITIES.clear();
        startedCount = 0;
        app = application;
        application.registerActivityLifecycleCallbacks(CALLBACKS);
    }

    public static Application getApp() {
        // Throws before init, whereas utilcode's Utils first tries to find the Application by
        // reflection and initialize itself.
        if (app == null) {
            throw new IllegalStateException("Utils.init has not been called");
        }
        return app;
    }
}
