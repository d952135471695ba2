/*
 * Builds VideoResponseActivity's presenter. The builder gathers the AppComponent and a
 * UserInfoView. The constructor links a memoized model provider to a memoized presenter provider,
 * and inject() sets that presenter through BaseActivity_MembersInjector. Each method reference
 * asks the AppComponent again whenever a factory calls get().
 */
package com.valtabex.pro.main.di;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.valtabex.pro.main.contract.UserInfoView;
import com.valtabex.pro.main.mvp.model.VideoResponseModel;
import com.valtabex.pro.main.mvp.model.VideoResponseModelFactory;
import com.valtabex.pro.main.mvp.presenter.VideoResponsePresenter;
import com.valtabex.pro.main.mvp.presenter.VideoResponsePresenterFactory;
import com.valtabex.pro.main.mvp.ui.activity.VideoResponseActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * VideoResponseComponent written as Dagger would generate it: the model from
 * VideoResponseModelFactory, the presenter built on it and the view given to the builder, with
 * the rest read from the AppComponent.
 */
public final class DaggerVideoResponseComponent implements VideoResponseComponent {
  /**
   * Built lazily on first use and then kept for the life of this component.
   */
  private final Provider<VideoResponseModel> modelProvider;

  private final Provider<VideoResponsePresenter> presenterProvider;

  @SuppressWarnings("unchecked")
  private DaggerVideoResponseComponent(AppComponent appComponent, UserInfoView view) {
    // Assigned before the presenter provider, which takes it as its first argument through a raw
    // cast that the annotation silences.
    this.modelProvider = DoubleCheck.provider(VideoResponseModelFactory.create(
        appComponent::repositoryManager, appComponent::gson, appComponent::application));
    this.presenterProvider = DoubleCheck.provider(VideoResponsePresenterFactory.create(
        (Provider) modelProvider, InstanceFactory.create(view), appComponent::rxErrorHandler,
        appComponent::application, appComponent::imageLoader, appComponent::appManager));
  }

  public static VideoResponseComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(VideoResponseActivity activity) {
    // The presenter is created on the first call; later calls on the same component return that
    // one instance.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  private static final class Builder implements VideoResponseComponent.Builder {
    private AppComponent appComponent;

    private UserInfoView view;

    @Override
    public VideoResponseComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public VideoResponseComponent.Builder view(UserInfoView view) {
      // A null view throws NullPointerException here rather than in build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public VideoResponseComponent build() {
      // The view is checked first, so build() with neither value set throws an
      // IllegalStateException naming UserInfoView.
      Preconditions.checkBuilderRequirement(view, UserInfoView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerVideoResponseComponent(appComponent, view);
    }
  }
}
