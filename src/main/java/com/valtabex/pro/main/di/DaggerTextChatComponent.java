/*
 * Builds the object graph for TextChatActivity. The builder collects the AppComponent and the
 * GiftPurchaseView, and the constructor hands both to initialize(). initialize() chains providers
 * from the app-wide services into a memoized model and a memoized presenter. inject() then pulls
 * the presenter and an image loader onto the activity. Because DoubleCheck providers build on
 * their first get(), nothing is created until the first inject().
 */
package com.valtabex.pro.main.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.valtabex.pro.main.contract.GiftPurchaseView;
import com.valtabex.pro.main.mvp.model.TextChatModel;
import com.valtabex.pro.main.mvp.model.TextChatModelFactory;
import com.valtabex.pro.main.mvp.presenter.TextChatPresenter;
import com.valtabex.pro.main.mvp.presenter.TextChatPresenterFactory;
import com.valtabex.pro.main.mvp.ui.activity.TextChatActivity;
import com.valtabex.pro.main.mvp.ui.activity.TextChatActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the chat screen: TextChatModel as the GiftModelContract, the activity as the view, the
 * presenter and the image loader set on the activity. Model and presenter are memoized per
 * component.
 */
public final class DaggerTextChatComponent implements TextChatComponent {
  /**
   * Memoized: the first get() builds the model, and every later get() on this component returns
   * that same instance.
   */
  private Provider<TextChatModel> textChatModelProvider;

  private Provider<TextChatPresenter> textChatPresenterProvider;

  /**
   * Not memoized: each get() calls appComponent.imageLoader() again, so the activity receives
   * whatever the AppComponent returns at inject time.
   */
  private Provider<ImageLoader> imageLoaderProvider;

  private DaggerTextChatComponent(AppComponent appComponent, GiftPurchaseView view) {
    initialize(appComponent, view);
  }

  public static TextChatComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final GiftPurchaseView view) {
    // Each method reference is a Provider that calls the AppComponent anew on every get(). The
    // results are passed through without a null check.
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    Provider<RxErrorHandler> rxErrorHandlerProvider = appComponent::rxErrorHandler;
    Provider<AppManager> appManagerProvider = appComponent::appManager;
    this.imageLoaderProvider = appComponent::imageLoader;
    // Must be assigned before the presenter provider, which takes it as its first argument. If the
    // order were swapped, the field would still be null when passed.
    this.textChatModelProvider = DoubleCheck.provider(TextChatModelFactory.create(
        repositoryManagerProvider, gsonProvider, applicationProvider));
    // The raw cast drops the model provider's type argument, an unchecked conversion that the
    // method's annotation silences. InstanceFactory wraps the builder's view, so the presenter
    // built here gets that same view.
    this.textChatPresenterProvider = DoubleCheck.provider(TextChatPresenterFactory.create(
        (Provider) textChatModelProvider,
        InstanceFactory.create(view),
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider));
  }

  @Override
  public void inject(TextChatActivity activity) {
    // The first inject() triggers construction of the model and then the presenter. A second
    // activity injected through the same component receives the same presenter.
    BaseActivity_MembersInjector.injectMPresenter(activity, textChatPresenterProvider.get());
    TextChatActivityMembersInjector.injectImageLoader(activity, imageLoaderProvider.get());
  }

  private static final class Builder implements TextChatComponent.Builder {
    private AppComponent appComponent;

    private GiftPurchaseView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null argument throws NullPointerException here, at the call, rather than later in
      // build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(GiftPurchaseView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public TextChatComponent build() {
      // The checks run in this order, so when both values are missing the IllegalStateException
      // names AppComponent. Each build() makes a new component with its own model and presenter.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, GiftPurchaseView.class);
      return new DaggerTextChatComponent(appComponent, view);
    }
  }
}
