package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MVPArms' AppManager: follows the activities through the application's
 * ActivityLifecycleCallbacks. The current activity is the last resumed one still alive, else the
 * last created one.
 */
public final class AppManager implements Application.ActivityLifecycleCallbacks {
    private static final AppManager INSTANCE = new AppManager();
    private final List<Activity> activities = new ArrayList<>();
    private Application application;

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public synchronized void init(Application application) {
        if (this.application != null) {
            this.application.unregisterActivityLifecycleCallbacks(this);
        }
        activities.clear();
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    public synchronized Activity getCurrentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /** Starts from the current activity, or from the application as a new task when none is alive. */
    public void startActivity(Intent intent) {
        Activity current = getCurrentActivity();
        if (current != null) {
            current.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            application.startActivity(intent);
        }
    }

    @Override
    public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public synchronized void onActivityResumed(Activity activity) {
        activities.remove(activity);
        activities.add(activity);
    }

    @Override
    public synchronized void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
