/*
 * Supplies GiftFragmentFragment with a GiftFragmentPresenter built from a ViewBaseContract view
 * and the AppComponent's services. The constructor links a memoized model provider to a memoized
 * presenter provider. inject() sets the presenter through BaseFragment_MembersInjector, the
 * fragment counterpart of the activity injector.
 */
package com.valtabex.pro.main.di;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.valtabex.pro.main.contract.ViewBaseContract;
import com.valtabex.pro.main.mvp.model.GiftFragmentModelFactory;
import com.valtabex.pro.main.mvp.presenter.GiftFragmentPresenter;
import com.valtabex.pro.main.mvp.presenter.GiftFragmentPresenterFactory;
import com.valtabex.pro.main.mvp.ui.fragment.GiftFragmentFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires one gift page: GiftFragmentModel, the fragment as the view, the presenter set on the
 * fragment.
 */
public final class GiftFragmentComponentImpl implements GiftFragmentComponent {
  /**
   * Not final, but only the constructor assigns it.
   */
  private Provider<GiftFragmentPresenter> presenterProvider;

  @SuppressWarnings("unchecked")
  private GiftFragmentComponentImpl(AppComponent appComponent, ViewBaseContract view) {
    // A raw Provider, so it can be passed to the presenter factory as it is; that unchecked use is
    // what the constructor's annotation silences.
    Provider modelProvider = DoubleCheck.provider(GiftFragmentModelFactory.create(
        appComponent::repositoryManager, appComponent::gson, appComponent::application));
    this.presenterProvider = DoubleCheck.provider(GiftFragmentPresenterFactory.create(
        modelProvider, InstanceFactory.create(view), appComponent::rxErrorHandler,
        appComponent::application, appComponent::imageLoader, appComponent::appManager));
  }

  public static GiftFragmentComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(GiftFragmentFragment fragment) {
    // Every fragment injected by one component receives the same presenter, created on the first
    // call.
    BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
  }

  private static final class Builder implements GiftFragmentComponent.Builder {
    private AppComponent appComponent;

    private ViewBaseContract view;

    @Override
    public Builder setComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder setModule(ViewBaseContract module) {
      // A null module throws NullPointerException at once.
      this.view = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public GiftFragmentComponent build() {
      // The AppComponent is checked first, so missing both values gives an IllegalStateException
      // naming AppComponent.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, ViewBaseContract.class);
      return new GiftFragmentComponentImpl(appComponent, view);
    }
  }
}
