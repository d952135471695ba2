/*
 * Dagger factory that builds the feed's RxPermissions helper from the FeedView's activity.
 */
package com.valtabex.pro.main.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.valtabex.pro.main.contract.FeedView;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The feed's RxPermissions on the view's activity.
 */
public final class RxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<FeedView> viewProvider;

  public RxPermissionsFactory(Provider<FeedView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    // A new helper is created per call, using the activity the view returns when get() runs.
    return new RxPermissions(viewProvider.get().getActivity());
  }

  public static RxPermissionsFactory create(Provider<FeedView> viewProvider) {
    return new RxPermissionsFactory(viewProvider);
  }
}
