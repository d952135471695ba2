/*
 * Dagger factory that builds the user screen's RxPermissions helper from the PermissionView's
 * activity.
 */
package com.valtabex.pro.main.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.valtabex.pro.main.contract.PermissionView;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The user screen's RxPermissions on the view's activity.
 */
public final class UserPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<PermissionView> viewProvider;

  public UserPermissionsFactory(Provider<PermissionView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    // A new helper is created per call, bound to the activity the view returns at that time.
    return new RxPermissions(viewProvider.get().getActivity());
  }

  public static UserPermissionsFactory create(Provider<PermissionView> viewProvider) {
    return new UserPermissionsFactory(viewProvider);
  }
}
