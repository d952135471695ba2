/*
 * Static helpers that assign an Application and a Gson into a FeedBackModel's package-visible
 * fields after construction, one field per call.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

public final class FeedBackModelMembersInjector {

    public static void injectApplication(final FeedBackModel instance, final Application application) {
        instance.application = application;
    }

    public static void injectGson(final FeedBackModel instance, final com.google.gson.Gson gson) {
        instance.gson = gson;
    }
}
