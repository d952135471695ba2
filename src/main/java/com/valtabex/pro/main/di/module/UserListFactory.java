package com.valtabex.pro.main.di.module;

import com.valtabex.pro.main.mvp.model.entity.User;

import java.util.ArrayList;
import java.util.List;

import dagger.internal.Factory;

/**
 * The user screen's list, shared by the presenter and the adapter.
 */
public final class UserListFactory implements Factory<List<User>> {
  private static final UserListFactory INSTANCE = new UserListFactory();

  @Override
  public List<User> get() {
    return new ArrayList<>();
  }

  public static UserListFactory create() {
    return INSTANCE;
  }
}
