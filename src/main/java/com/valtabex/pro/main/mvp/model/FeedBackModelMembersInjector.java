package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import di.Injector;

/**
 * Writes straight into FeedBackModel fields, so those fields must stay visible within this
 * package.
 */
public final class FeedBackModelMembersInjector implements Injector<FeedBackModel> {

    public static void injectApplication(final FeedBackModel instance, final Application application) {
        instance.application = application;
    }

    public static void injectGson(final FeedBackModel instance, final com.google.gson.j gson) {
        instance.gson = gson;
    }
}
