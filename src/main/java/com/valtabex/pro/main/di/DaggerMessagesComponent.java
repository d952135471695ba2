/*
 * Builds the presenter for MessagesFragment from AppComponent services and one UserEntityView. The
 * model and presenter providers are both wrapped in DoubleCheck. The first inject creates the
 * model, then the presenter around it, and each later inject on the same component sets that same
 * presenter.
 */
package com.valtabex.pro.main.di;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.valtabex.pro.main.contract.UserEntityView;
import com.valtabex.pro.main.mvp.model.MessagesModelFactory;
import com.valtabex.pro.main.mvp.presenter.MessagesPresenter;
import com.valtabex.pro.main.mvp.presenter.MessagesPresenterFactory;
import com.valtabex.pro.main.mvp.ui.fragment.MessagesFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires the conversation list: MessagesModel as the UserSearchModel, the fragment as the view, the
 * presenter set on the fragment.
 */
public final class DaggerMessagesComponent implements MessagesComponent {
  private Provider<MessagesPresenter> presenterProvider;

  @SuppressWarnings("unchecked")
  private DaggerMessagesComponent(AppComponent appComponent, UserEntityView view) {
    // appComponent is bound when each method reference is made, and the builder guarantees it is
    // non-null. The services themselves are fetched lazily on each get() and are not null-checked
    // here.
    Provider modelProvider = DoubleCheck.provider(MessagesModelFactory.create(
        appComponent::repositoryManager, appComponent::gson, appComponent::application));
    // InstanceFactory wraps the view so the presenter receives exactly the instance given to the
    // builder.
    this.presenterProvider = DoubleCheck.provider(MessagesPresenterFactory.create(
        modelProvider, InstanceFactory.create(view), appComponent::rxErrorHandler,
        appComponent::application, appComponent::imageLoader, appComponent::appManager));
  }

  public static MessagesComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MessagesFragment fragment) {
    BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
  }

  private static final class Builder implements MessagesComponent.Builder {
    private AppComponent appComponent;

    private UserEntityView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(UserEntityView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MessagesComponent build() {
      // The setters already reject null, so this only fails, with IllegalStateException, when a
      // setter was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, UserEntityView.class);
      return new DaggerMessagesComponent(appComponent, view);
    }
  }
}
