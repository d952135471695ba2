/*
 * Dagger factory for the user screen's adapter. get() reads the injected user list and wraps it in
 * a new UserAdapter.
 */
package com.valtabex.pro.main.di.module;

import android.support.v7.widget.RecyclerView;

import com.valtabex.pro.main.mvp.model.entity.User;
import com.valtabex.pro.main.mvp.ui.adapter.UserAdapter;

import java.util.List;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The user screen's adapter over the shared list.
 */
public final class UserAdapterFactory implements Factory<RecyclerView.Adapter> {
  private final Provider<List<User>> usersProvider;

  public UserAdapterFactory(Provider<List<User>> usersProvider) {
    this.usersProvider = usersProvider;
  }

  @Override
  public RecyclerView.Adapter get() {
    // A new adapter is built on each call, and the provider is read again each time.
    return new UserAdapter(usersProvider.get());
  }

  public static UserAdapterFactory create(Provider<List<User>> usersProvider) {
    // Static creator equivalent to the constructor.
    return new UserAdapterFactory(usersProvider);
  }
}
