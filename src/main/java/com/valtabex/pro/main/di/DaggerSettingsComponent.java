/*
 * Builds the presenter for SettingsActivity from the AppComponent and one PurchaseViewContract.
 * The builder's bindComponent and bindModule must both be called before build(). The constructor
 * then only sets up providers, and the model and presenter are created on the first inject call.
 */
package com.valtabex.pro.main.di;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.valtabex.pro.main.contract.PurchaseViewContract;
import com.valtabex.pro.main.mvp.model.SettingsModel;
import com.valtabex.pro.main.mvp.model.SettingsModelFactory;
import com.valtabex.pro.main.mvp.presenter.SettingsPresenter;
import com.valtabex.pro.main.mvp.presenter.SettingsPresenterFactory;
import com.valtabex.pro.main.mvp.ui.activity.SettingsActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires SettingsActivity's presenter: one model and one presenter per component; the app-wide
 * objects are asked of the AppComponent on each get().
 */
public final class DaggerSettingsComponent implements SettingsComponent {
  private Provider<SettingsPresenter> settingsPresenterProvider;

  private DaggerSettingsComponent(AppComponent appComponent, PurchaseViewContract view) {
    initialize(appComponent, view);
  }

  public static SettingsComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final PurchaseViewContract view) {
    // The model provider is local: it is reachable only through the presenter factory, which
    // receives it below.
    Provider<SettingsModel> settingsModelProvider = DoubleCheck.provider(SettingsModelFactory.create(
        appComponent::repositoryManager, appComponent::gson, appComponent::application));
    // The cast to a raw Provider hands the SettingsModel provider over without a compile-time type
    // match; generics are erased, so nothing is checked when it runs. The view is wrapped so the
    // presenter gets exactly the builder's instance.
    this.settingsPresenterProvider = DoubleCheck.provider(SettingsPresenterFactory.create(
        (Provider) settingsModelProvider, InstanceFactory.create(view), appComponent::rxErrorHandler,
        appComponent::application, appComponent::imageLoader, appComponent::appManager));
  }

  @Override
  public void inject(SettingsActivity activity) {
    // Calling inject twice on one component sets the same presenter both times.
    BaseActivity_MembersInjector.injectMPresenter(activity, settingsPresenterProvider.get());
  }

  private static final class Builder implements SettingsComponent.Builder {
    private AppComponent appComponent;

    private PurchaseViewContract view;

    @Override
    public SettingsComponent.Builder bindComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public SettingsComponent.Builder bindModule(PurchaseViewContract view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public SettingsComponent build() {
      // Throws IllegalStateException naming the first missing input, checking the view before the
      // AppComponent.
      Preconditions.checkBuilderRequirement(view, PurchaseViewContract.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSettingsComponent(appComponent, view);
    }
  }
}
