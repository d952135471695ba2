/*
 * Dagger factory that builds an RxPermissions helper for the login screen from the ActivityView's
 * activity.
 */
package com.valtabex.pro.main.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.valtabex.pro.main.contract.ActivityView;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the login screen's RxPermissions on the view's activity.
 */
public final class LoginPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<ActivityView> viewProvider;

  public LoginPermissionsFactory(Provider<ActivityView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    // Each get() creates a new helper bound to whatever activity the view returns at that moment,
    // so it needs the view to be attached.
    return new RxPermissions(viewProvider.get().getActivity());
  }

  public static LoginPermissionsFactory create(Provider<ActivityView> viewProvider) {
    return new LoginPermissionsFactory(viewProvider);
  }
}
