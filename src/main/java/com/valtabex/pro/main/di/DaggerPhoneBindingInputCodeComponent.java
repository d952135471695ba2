/*
 * Builds the presenter for PhoneBindingInputCodeFragment from AppComponent services and one
 * RefreshView. Each service is fetched through a lambda on every call, and a null result throws
 * NullPointerException carrying NOT_NULL. The model and presenter are memoized, so the first
 * inject builds both and later injects on the same component reuse the presenter.
 */
package com.valtabex.pro.main.di;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.valtabex.pro.main.contract.RefreshView;
import com.valtabex.pro.main.mvp.model.PhoneBindingInputCodeModelFactory;
import com.valtabex.pro.main.mvp.presenter.PhoneBindingInputCodePresenter;
import com.valtabex.pro.main.mvp.presenter.PhoneBindingInputCodePresenterFactory;
import com.valtabex.pro.main.mvp.ui.fragment.PhoneBindingInputCodeFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Wires a PhoneBindingInputCodeFragment's presenter from AppComponent services plus one RefreshView. Each
 * component owns its own model and presenter.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerPhoneBindingInputCodeComponent implements PhoneBindingInputCodeComponent {
  // Single message text reused by every null check in the constructor.
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  private final Provider<PhoneBindingInputCodePresenter> presenterProvider;

  private DaggerPhoneBindingInputCodeComponent(AppComponent component, RefreshView view) {
    // The raw type, allowed by the class-level suppression, lets this model provider be passed to
    // the presenter factory as is. DoubleCheck means the model is built at most once, on the
    // presenter's first construction.
    Provider model = DoubleCheck.provider(PhoneBindingInputCodeModelFactory.create(
        () -> Preconditions.checkNotNull(component.repositoryManager(), NOT_NULL),
        () -> Preconditions.checkNotNull(component.gson(), NOT_NULL),
        () -> Preconditions.checkNotNull(component.application(), NOT_NULL)));
    // The view is wrapped so the presenter always receives the RefreshView given to the builder.
    // The remaining lambdas ask the AppComponent again on each call instead of caching.
    this.presenterProvider = DoubleCheck.provider(PhoneBindingInputCodePresenterFactory.create(model,
        InstanceFactory.create(view),
        () -> Preconditions.checkNotNull(component.rxErrorHandler(), NOT_NULL),
        () -> Preconditions.checkNotNull(component.application(), NOT_NULL),
        () -> Preconditions.checkNotNull(component.imageLoader(), NOT_NULL),
        () -> Preconditions.checkNotNull(component.appManager(), NOT_NULL)));
  }

  public static PhoneBindingInputCodeComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(PhoneBindingInputCodeFragment fragment) {
    // The first call builds the presenter, and any later call sets that same instance.
    BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
  }

  private static final class Builder implements PhoneBindingInputCodeComponent.Builder {
    private AppComponent component;

    private RefreshView module;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.component = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(RefreshView view) {
      this.module = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PhoneBindingInputCodeComponent build() {
      // The view is checked first and then the AppComponent; either missing throws
      // IllegalStateException naming its class.
      Preconditions.checkBuilderRequirement(module, RefreshView.class);
      Preconditions.checkBuilderRequirement(component, AppComponent.class);
      return new DaggerPhoneBindingInputCodeComponent(component, module);
    }
  }
}
