/*
 * Supplies GetCoinsActivity with a GetCoinsPresenter. The builder takes the AppComponent through
 * setComponent and the ProductView through setModule. The constructor chains a memoized model
 * provider into a memoized presenter provider, and inject() sets the result as the activity's
 * presenter.
 */
package com.valtabex.pro.main.di;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.valtabex.pro.main.contract.ProductView;
import com.valtabex.pro.main.mvp.model.GetCoinsModelFactory;
import com.valtabex.pro.main.mvp.presenter.GetCoinsPresenter;
import com.valtabex.pro.main.mvp.presenter.GetCoinsPresenterFactory;
import com.valtabex.pro.main.mvp.ui.activity.GetCoinsActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Implements GetCoinsComponent: one model and one presenter per component, the shared services
 * from the AppComponent.
 */
public final class GetCoinsComponentImpl implements GetCoinsComponent {
  private final Provider<GetCoinsPresenter> getCoinsPresenterProvider;

  private GetCoinsComponentImpl(AppComponent appComponent, ProductView view) {
    // Declared as a raw Provider, so it passes to the presenter factory without a cast, and the
    // model type is not checked at compile time here. It is created first because the presenter
    // factory needs it.
    Provider getCoinsModelProvider = DoubleCheck.provider(GetCoinsModelFactory.create(
        appComponent::repositoryManager, appComponent::gson, appComponent::application));
    this.getCoinsPresenterProvider = DoubleCheck.provider(GetCoinsPresenterFactory.create(
        getCoinsModelProvider, InstanceFactory.create(view), appComponent::rxErrorHandler,
        appComponent::application, appComponent::imageLoader, appComponent::appManager));
  }

  public static GetCoinsComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(GetCoinsActivity activity) {
    // Repeated calls return the one presenter built on the first call.
    BaseActivity_MembersInjector.injectMPresenter(activity, getCoinsPresenterProvider.get());
  }

  private static final class Builder implements GetCoinsComponent.Builder {
    private AppComponent appComponent;
    private ProductView module;

    @Override
    public GetCoinsComponent.Builder setComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public GetCoinsComponent.Builder setModule(ProductView module) {
      // Null throws NullPointerException immediately.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public GetCoinsComponent build() {
      // The ProductView is checked first, so calling build() before setModule fails with an
      // IllegalStateException naming ProductView, whatever setComponent did.
      Preconditions.checkBuilderRequirement(module, ProductView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new GetCoinsComponentImpl(appComponent, module);
    }
  }
}
