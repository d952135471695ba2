/*
 * Builds VideoInvitationActivity's presenter. The builder collects the AppComponent and a
 * VideoPrepareView. The constructor itself wires final providers, a memoized model feeding a
 * memoized presenter, which inject() hands to the activity. App-wide services are read from the
 * AppComponent through method references each time a factory asks for them.
 */
package com.valtabex.pro.main.di;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.valtabex.pro.main.contract.VideoPrepareView;
import com.valtabex.pro.main.mvp.model.VideoInvitationModel;
import com.valtabex.pro.main.mvp.model.VideoInvitationModelFactory;
import com.valtabex.pro.main.mvp.presenter.VideoInvitationPresenter;
import com.valtabex.pro.main.mvp.presenter.VideoInvitationPresenterFactory;
import com.valtabex.pro.main.mvp.ui.activity.VideoInvitationActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * VideoInvitationComponent written as Dagger would generate it: the model from
 * VideoInvitationModelFactory, the presenter built on it and the view given to the builder, with
 * the rest read from the AppComponent.
 */
public final class DaggerVideoInvitationComponent implements VideoInvitationComponent {
  /**
   * Memoized once per component: its first get() builds the model, and later calls reuse it.
   */
  private final Provider<VideoInvitationModel> modelProvider;

  private final Provider<VideoInvitationPresenter> presenterProvider;

  @SuppressWarnings("unchecked")
  private DaggerVideoInvitationComponent(AppComponent appComponent, VideoPrepareView view) {
    // Created before the presenter provider, which receives it as its model source; the raw cast
    // there is what the constructor's annotation covers.
    this.modelProvider = DoubleCheck.provider(VideoInvitationModelFactory.create(
        appComponent::repositoryManager, appComponent::gson, appComponent::application));
    this.presenterProvider = DoubleCheck.provider(VideoInvitationPresenterFactory.create(
        (Provider) modelProvider, InstanceFactory.create(view), appComponent::rxErrorHandler,
        appComponent::application, appComponent::imageLoader, appComponent::appManager));
  }

  public static VideoInvitationComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(VideoInvitationActivity activity) {
    // Each call returns the same presenter for this component, so two activities injected by one
    // component would share it.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  private static final class Builder implements VideoInvitationComponent.Builder {
    private AppComponent appComponent;

    private VideoPrepareView view;

    @Override
    public VideoInvitationComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public VideoInvitationComponent.Builder view(VideoPrepareView view) {
      // Null is rejected at once with NullPointerException, before build() is reached.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public VideoInvitationComponent build() {
      // With both values missing, this first check fails and the IllegalStateException names
      // VideoPrepareView. Each successful build() yields a fresh component with its own model and
      // presenter.
      Preconditions.checkBuilderRequirement(view, VideoPrepareView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerVideoInvitationComponent(appComponent, view);
    }
  }
}
