/*
 * Static setters that write dependencies straight into an ExplorePresenter's fields, and
 * ExplorePresenterFactory calls them right after construction. Each call overwrites its field with
 * the given argument, null included, so those fields must be visible within this package.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valtabex.pro.main.mvp.model.entity.FeedEntity;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExplorePresenterMembersInjector {

  public static void injectErrorHandler(
      ExplorePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      ExplorePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      ExplorePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      ExplorePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * The parameter named feeds is stored in the presenter's feedList field.
   */
  public static void injectFeeds(ExplorePresenter instance, List<FeedEntity> feeds) {
    instance.feedList = feeds;
  }

  public static void injectAdapter(
      ExplorePresenter instance, RecyclerView.Adapter adapter) {
    // The adapter is stored in feedAdapter; the raw RecyclerView.Adapter type accepts any adapter.
    instance.feedAdapter = adapter;
  }
}
