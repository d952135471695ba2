/*
 * Supplies PhoneBindingVerifyFragment with its presenter through a generated-style component. Its
 * Builder takes an AppComponent and a CallView through the methods appComponent and module, and
 * build rejects either one if it is unset. initialize chains adapter providers over the
 * AppComponent into a memoized model and then a memoized presenter. As a result, one component
 * instance creates one PhoneBindingVerifyModel and one PhoneBindingVerifyPresenter, however many
 * times inject runs. inject passes that presenter to BaseFragment's mPresenter setter.
 */
package com.valtabex.pro.main.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.valtabex.pro.main.contract.CallView;
import com.valtabex.pro.main.mvp.model.PhoneBindingVerifyModel;
import com.valtabex.pro.main.mvp.model.PhoneBindingVerifyModel_Factory;
import com.valtabex.pro.main.mvp.presenter.PhoneBindingVerifyPresenter;
import com.valtabex.pro.main.mvp.presenter.PhoneBindingVerifyPresenterFactory;
import com.valtabex.pro.main.mvp.ui.fragment.PhoneBindingVerifyFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPhoneBindingVerifyComponent implements PhoneBindingVerifyComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<PhoneBindingVerifyModel> phoneBindingVerifyModelProvider;

  /**
   * Wraps the CallView handed to the builder; get returns that exact object to the presenter
   * factory.
   */
  private Provider<CallView> phoneBindingVerifyModule;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<PhoneBindingVerifyPresenter> phoneBindingVerifyPresenterProvider;

  /**
   * Private; only Builder.build calls it, after checking that both arguments are present.
   */
  private DaggerPhoneBindingVerifyComponent(AppComponent appComponentParam, CallView phoneBindingVerifyModuleParam) {

    initialize(appComponentParam, phoneBindingVerifyModuleParam);
  }

  public static PhoneBindingVerifyComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created in dependency order: the three model inputs, then the model, then the
   * view wrapper and the remaining presenter inputs, then the presenter. Reordering would hand a
   * null provider to a factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final CallView phoneBindingVerifyModuleParam){
    this.repositoryManagerProvider = new RepositoryManagerFactory(appComponentParam);
    this.gsonProvider = new GsonFactory(appComponentParam);
    this.applicationProvider = new ApplicationFactory(appComponentParam);
    // Memoized: the first get builds the model from the repository manager, Gson and application,
    // and later gets return that instance.
    this.phoneBindingVerifyModelProvider = DoubleCheck.provider(PhoneBindingVerifyModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.phoneBindingVerifyModule = InstanceFactory.create(phoneBindingVerifyModuleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerFactory(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderFactory(appComponentParam);
    this.appManagerProvider = new AppManagerFactory(appComponentParam);
    // Memoized as well, so the presenter is created lazily on the first inject and then shared by
    // every fragment this component injects.
    this.phoneBindingVerifyPresenterProvider = DoubleCheck.provider(PhoneBindingVerifyPresenterFactory.create((Provider) phoneBindingVerifyModelProvider, phoneBindingVerifyModule, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(PhoneBindingVerifyFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * The get call here is the point where the presenter and model are actually built and the
   * AppComponent is first queried.
   */
  private PhoneBindingVerifyFragment injectFragment(PhoneBindingVerifyFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, phoneBindingVerifyPresenterProvider.get());
    return instance;
  }

  /**
   * The interface methods appComponent and module forward to setAppComponent and setModule, which
   * throw at once on null; build catches values that were never supplied.
   */
  private static final class Builder implements PhoneBindingVerifyComponent.Builder {
    private CallView module;

    private AppComponent component;

    @Override
    public Builder appComponent(AppComponent arg0) {
      this.setAppComponent(arg0);
      return this;
    }

    @Override
    public Builder module(CallView arg0) {
      this.setModule(arg0);
      return this;
    }

    @Override
    public PhoneBindingVerifyComponent build() {
      // Module before component: if both are unset, the exception names CallView.
      if (module == null) {
        throw new IllegalStateException(CallView.class.getCanonicalName() + " must be set");
      }
      if (component == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPhoneBindingVerifyComponent(component, module);
    }

    public Builder setAppComponent(AppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    public Builder setModule(CallView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Queries component.application() each time get is called and fails with a NullPointerException
   * and the message if it returns null.
   */
  private static class ApplicationFactory implements Provider<Application> {
    private final AppComponent component;

    ApplicationFactory(AppComponent component) {
      this.component = component;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(component.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same per-call query and null check for appManager().
   */
  private static class AppManagerFactory implements Provider<AppManager> {
    private final AppComponent component;

    AppManagerFactory(AppComponent component) {
      this.component = component;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(component.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same per-call query for gson(); reached only through the memoized model.
   */
  private static class GsonFactory implements Provider<Gson> {
    private final AppComponent component;

    GsonFactory(AppComponent component) {
      this.component = component;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(component.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same per-call query for imageLoader(), a presenter input.
   */
  private static class ImageLoaderFactory implements Provider<ImageLoader> {
    private final AppComponent component;

    ImageLoaderFactory(AppComponent component) {
      this.component = component;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(component.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same per-call query for repositoryManager(), a model input.
   */
  private static class RepositoryManagerFactory implements Provider<IRepositoryManager> {
    private final AppComponent component;

    RepositoryManagerFactory(AppComponent component) {
      this.component = component;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(component.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same per-call query for rxErrorHandler(), a presenter input.
   */
  private static class RxErrorHandlerFactory implements Provider<RxErrorHandler> {
    private final AppComponent component;

    RxErrorHandlerFactory(AppComponent component) {
      this.component = component;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(component.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
