/*
 * Static setters that write BlockedListPresenter's injectable fields one by one, each called by
 * BlockedListPresenterFactory.get() after the presenter is constructed. Because they assign the
 * fields directly, those fields cannot be final and must be reachable from this package.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valtabex.pro.main.mvp.model.entity.BlockedEntity;
import com.valtabex.pro.main.mvp.ui.adapter.BlockedListAdapter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * {@link BlockedListPresenter} 的字段注入
 */
public final class BlockedListPresenterInjector {
  public static void injectApplication(BlockedListPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(BlockedListPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(BlockedListPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectAdapter(BlockedListPresenter instance, BlockedListAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Stores the list reference itself, so the presenter and any other holder of this reference see
   * the same entries.
   */
  public static void injectBlockedList(BlockedListPresenter instance, List<BlockedEntity> blockedList) {
    instance.blockedList = blockedList;
  }

  public static void injectErrorHandler(BlockedListPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
