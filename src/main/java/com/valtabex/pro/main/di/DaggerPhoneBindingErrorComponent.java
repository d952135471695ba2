/*
 * Builds the presenter for PhoneBindingErrorFragment from AppComponent services and one
 * WidgetView. Each AppComponent service is wrapped in a lambda that fetches it on every call and
 * throws NullPointerException with NOT_NULL if the service is null; only the model and presenter
 * are memoized. inject is the sole consumer, and its first call triggers their construction.
 */
package com.valtabex.pro.main.di;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.valtabex.pro.main.contract.WidgetView;
import com.valtabex.pro.main.mvp.model.PhoneBindingErrorModelFactory;
import com.valtabex.pro.main.mvp.presenter.PhoneBindingErrorPresenter;
import com.valtabex.pro.main.mvp.presenter.PhoneBindingErrorPresenterFactory;
import com.valtabex.pro.main.mvp.ui.fragment.PhoneBindingErrorFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Wires a PhoneBindingErrorFragment's presenter from AppComponent services plus one WidgetView. Each
 * component owns its own model and presenter.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerPhoneBindingErrorComponent implements PhoneBindingErrorComponent {
  // One message shared by every null check below, so the error text is the same whichever service
  // is missing.
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  private final Provider<PhoneBindingErrorPresenter> presenterProvider;

  private DaggerPhoneBindingErrorComponent(AppComponent component, WidgetView view) {
    // Held as a raw Provider, which the class-level rawtypes suppression allows, so it can go to
    // the presenter factory without a typed cast. DoubleCheck defers building the model until the
    // presenter is first built.
    Provider model = DoubleCheck.provider(PhoneBindingErrorModelFactory.create(
        () -> Preconditions.checkNotNull(component.repositoryManager(), NOT_NULL),
        () -> Preconditions.checkNotNull(component.gson(), NOT_NULL),
        () -> Preconditions.checkNotNull(component.application(), NOT_NULL)));
    // Application is fetched by a separate lambda here and in the model, so the AppComponent is
    // asked for it once per consumer.
    this.presenterProvider = DoubleCheck.provider(PhoneBindingErrorPresenterFactory.create(model,
        InstanceFactory.create(view),
        () -> Preconditions.checkNotNull(component.rxErrorHandler(), NOT_NULL),
        () -> Preconditions.checkNotNull(component.application(), NOT_NULL),
        () -> Preconditions.checkNotNull(component.imageLoader(), NOT_NULL),
        () -> Preconditions.checkNotNull(component.appManager(), NOT_NULL)));
  }

  public static PhoneBindingErrorComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(PhoneBindingErrorFragment fragment) {
    BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
  }

  private static final class Builder implements PhoneBindingErrorComponent.Builder {
    private AppComponent component;

    private WidgetView module;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.component = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(WidgetView view) {
      this.module = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PhoneBindingErrorComponent build() {
      // The view is checked before the AppComponent, so the IllegalStateException names WidgetView
      // when both are missing.
      Preconditions.checkBuilderRequirement(module, WidgetView.class);
      Preconditions.checkBuilderRequirement(component, AppComponent.class);
      return new DaggerPhoneBindingErrorComponent(component, module);
    }
  }
}
