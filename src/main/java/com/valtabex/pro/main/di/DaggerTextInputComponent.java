/*
 * Provides TextInputActivity with its presenter. The builder gathers an AppComponent and a
 * PlainView. initialize() wraps the model factory and the presenter factory in DoubleCheck
 * providers, and inject() sets the presenter through BaseActivity_MembersInjector.
 */
package com.valtabex.pro.main.di;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.valtabex.pro.main.contract.PlainView;
import com.valtabex.pro.main.mvp.model.TextInputModel;
import com.valtabex.pro.main.mvp.model.TextInputModelFactory;
import com.valtabex.pro.main.mvp.presenter.TextInputPresenter;
import com.valtabex.pro.main.mvp.presenter.TextInputPresenterFactory;
import com.valtabex.pro.main.mvp.ui.activity.TextInputActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires TextInputActivity's presenter: one model and one presenter per component; the app-wide
 * objects are asked of the AppComponent on each get().
 */
public final class DaggerTextInputComponent implements TextInputComponent {
  private Provider<TextInputPresenter> textInputPresenterProvider;

  private DaggerTextInputComponent(AppComponent appComponent, PlainView view) {
    initialize(appComponent, view);
  }

  public static TextInputComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final PlainView view) {
    // Created first because the presenter factory below takes it. The raw cast on the next
    // statement passes it without its type argument, an unchecked conversion that the annotation
    // silences.
    Provider<TextInputModel> textInputModelProvider = DoubleCheck.provider(TextInputModelFactory.create(
        appComponent::repositoryManager, appComponent::gson, appComponent::application));
    this.textInputPresenterProvider = DoubleCheck.provider(TextInputPresenterFactory.create(
        (Provider) textInputModelProvider, InstanceFactory.create(view), appComponent::rxErrorHandler,
        appComponent::application, appComponent::imageLoader, appComponent::appManager));
  }

  @Override
  public void inject(TextInputActivity activity) {
    // The first call builds the model and the presenter; later calls on this component reuse that
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(activity, textInputPresenterProvider.get());
  }

  private static final class Builder implements TextInputComponent.Builder {
    private AppComponent appComponent;

    private PlainView view;

    @Override
    public TextInputComponent.Builder setAppComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public TextInputComponent.Builder setView(PlainView view) {
      // A null view is rejected here with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public TextInputComponent build() {
      // The view is checked before the AppComponent, so a builder given neither fails with an
      // IllegalStateException naming PlainView. The setters may be called in either order, and a
      // repeated call replaces the earlier value.
      Preconditions.checkBuilderRequirement(view, PlainView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTextInputComponent(appComponent, view);
    }
  }
}
