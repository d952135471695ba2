/*
 * Builds the presenter for MessageHistoryActivity from AppComponent services and one StubView. The
 * constructor sets up a memoized model provider and a memoized presenter provider that draws on
 * it, so nothing is built until inject first calls get(). Later inject calls on the same component
 * set the same presenter.
 */
package com.valtabex.pro.main.di;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.valtabex.pro.main.contract.StubView;
import com.valtabex.pro.main.mvp.model.MessageHistoryModelFactory;
import com.valtabex.pro.main.mvp.presenter.MessageHistoryPresenter;
import com.valtabex.pro.main.mvp.presenter.MessageHistoryPresenter_Factory;
import com.valtabex.pro.main.mvp.ui.activity.MessageHistoryActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires the message history screen: MessageHistoryModel as its model, the activity as the view,
 * the presenter set on the activity.
 */
public final class DaggerMessageHistoryComponent implements MessageHistoryComponent {
  private Provider<MessageHistoryPresenter> presenterProvider;

  @SuppressWarnings("unchecked")
  private DaggerMessageHistoryComponent(AppComponent appComponent, StubView view) {
    // The method references read each service from the AppComponent on every get() and pass its
    // value on without a null check. The raw Provider type lets the model provider go to the
    // presenter factory without a typed match.
    Provider modelProvider = DoubleCheck.provider(MessageHistoryModelFactory.create(
        appComponent::repositoryManager, appComponent::gson, appComponent::application));
    this.presenterProvider = DoubleCheck.provider(MessageHistoryPresenter_Factory.create(
        modelProvider, InstanceFactory.create(view), appComponent::rxErrorHandler,
        appComponent::application, appComponent::imageLoader, appComponent::appManager));
  }

  public static MessageHistoryComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MessageHistoryActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  private static final class Builder implements MessageHistoryComponent.Builder {
    private AppComponent appComponent;

    private StubView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(StubView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MessageHistoryComponent build() {
      // Throws IllegalStateException if build() runs before both inputs are set; the AppComponent
      // is checked first, so it is named when both are missing.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, StubView.class);
      return new DaggerMessageHistoryComponent(appComponent, view);
    }
  }
}
