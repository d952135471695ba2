/*
 * Builds the presenter for PhoneBindingInputPhoneFragment from AppComponent services and one
 * RefreshableView. Lambdas fetch each service on every call and turn a null into a
 * NullPointerException with NOT_NULL. DoubleCheck memoizes the model and the presenter, so
 * construction happens on the first inject and each later inject on this component gets the same
 * presenter.
 */
package com.valtabex.pro.main.di;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.valtabex.pro.main.contract.RefreshableView;
import com.valtabex.pro.main.mvp.model.PhoneBindingInputPhoneModelFactory;
import com.valtabex.pro.main.mvp.presenter.PhoneBindingInputPhonePresenter;
import com.valtabex.pro.main.mvp.presenter.PhoneBindingInputPhonePresenterFactory;
import com.valtabex.pro.main.mvp.ui.fragment.PhoneBindingInputPhoneFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Wires a PhoneBindingInputPhoneFragment's presenter from AppComponent services plus one RefreshableView. Each
 * component owns its own model and presenter.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerPhoneBindingInputPhoneComponent implements PhoneBindingInputPhoneComponent {
  // The shared text of the NullPointerException raised when the AppComponent returns null for any
  // service.
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  private final Provider<PhoneBindingInputPhonePresenter> presenterProvider;

  private DaggerPhoneBindingInputPhoneComponent(AppComponent component, RefreshableView view) {
    // A raw Provider, so it can be handed to the presenter factory unchanged. The model it wraps
    // is created lazily and only once per component.
    Provider model = DoubleCheck.provider(PhoneBindingInputPhoneModelFactory.create(
        () -> Preconditions.checkNotNull(component.repositoryManager(), NOT_NULL),
        () -> Preconditions.checkNotNull(component.gson(), NOT_NULL),
        () -> Preconditions.checkNotNull(component.application(), NOT_NULL)));
    // The view goes through InstanceFactory, so the presenter gets exactly the builder's
    // RefreshableView. Application has its own lambda here, separate from the model's, and each is
    // evaluated when its consumer is built.
    this.presenterProvider = DoubleCheck.provider(PhoneBindingInputPhonePresenterFactory.create(model,
        InstanceFactory.create(view),
        () -> Preconditions.checkNotNull(component.rxErrorHandler(), NOT_NULL),
        () -> Preconditions.checkNotNull(component.application(), NOT_NULL),
        () -> Preconditions.checkNotNull(component.imageLoader(), NOT_NULL),
        () -> Preconditions.checkNotNull(component.appManager(), NOT_NULL)));
  }

  public static PhoneBindingInputPhoneComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(PhoneBindingInputPhoneFragment fragment) {
    // Repeated calls on one component set the same memoized presenter.
    BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
  }

  private static final class Builder implements PhoneBindingInputPhoneComponent.Builder {
    private AppComponent component;

    private RefreshableView module;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.component = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(RefreshableView view) {
      this.module = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PhoneBindingInputPhoneComponent build() {
      // Checks the view before the AppComponent; a missing one throws IllegalStateException naming
      // RefreshableView or AppComponent.
      Preconditions.checkBuilderRequirement(module, RefreshableView.class);
      Preconditions.checkBuilderRequirement(component, AppComponent.class);
      return new DaggerPhoneBindingInputPhoneComponent(component, module);
    }
  }
}
