/*
 * Builds and wires the object graph for BlockedListActivity from an AppComponent and an ExitView
 * supplied through the builder. The constructor runs initialize once. It turns each AppComponent
 * getter into a Provider and wraps the model, entity list, adapter, presenter and layout manager
 * in DoubleCheck, so each is created at most once per component. inject then pulls the presenter,
 * layout manager, list and adapter from those providers into the activity's fields. Because the
 * list and adapter providers are shared, the adapter, the presenter and the activity all receive
 * the same List and adapter instances from one component.
 */
package com.valtabex.pro.main.di;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.valtabex.pro.main.contract.ExitView;
import com.valtabex.pro.main.di.module.BlockedEntitiesFactory;
import com.valtabex.pro.main.di.module.BlockedListAdapterFactory;
import com.valtabex.pro.main.di.module.BlockedListLayoutManagerFactory;
import com.valtabex.pro.main.mvp.model.BlockedListModel;
import com.valtabex.pro.main.mvp.model.BlockedListModel_Factory;
import com.valtabex.pro.main.mvp.model.entity.BlockedEntity;
import com.valtabex.pro.main.mvp.presenter.BlockedListPresenter;
import com.valtabex.pro.main.mvp.presenter.BlockedListPresenterFactory;
import com.valtabex.pro.main.mvp.ui.activity.BlockedListActivity;
import com.valtabex.pro.main.mvp.ui.activity.BlockedListActivityMembersInjector;
import com.valtabex.pro.main.mvp.ui.adapter.BlockedListAdapter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerBlockedListComponent implements BlockedListComponent {
  private javax.inject.Provider<AppManager> appManagerProvider;

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<ExitView> viewProvider;

  private javax.inject.Provider<BlockedListModel> blockedListModelProvider;

  private javax.inject.Provider<ImageLoader> imageLoaderProvider;

  /**
   * Cached by DoubleCheck, so the adapter, the presenter and the activity all hold the same list
   * object, and a change made through one is seen by the others.
   */
  private javax.inject.Provider<List<BlockedEntity>> blockedEntitiesProvider;

  /**
   * Scoped the same way: the presenter and the activity receive one shared adapter, which is built
   * over the shared entity list.
   */
  private javax.inject.Provider<BlockedListAdapter> blockedListAdapterProvider;

  private javax.inject.Provider<Gson> gsonProvider;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<BlockedListPresenter> blockedListPresenterProvider;

  private javax.inject.Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked that both
   * arguments are non-null.
   */
  private DaggerBlockedListComponent(AppComponent appComponentParam, ExitView moduleParam) {
    initialize(appComponentParam, moduleParam);
  }

  public static BlockedListComponent.Builder newBuilder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each factory captures the Provider field values at the moment
   * it is created. Every dependency, such as repositoryManagerProvider for the model, must
   * therefore be assigned before the factory that uses it; moving a line up would hand a null
   * provider into that factory. The unchecked warning comes from the raw Provider cast passed to
   * the presenter factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final ExitView moduleParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.blockedListModelProvider =
        dagger.internal.DoubleCheck.provider(
            BlockedListModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wraps the ExitView given to the builder, so every get returns that same object; it feeds
    // both the presenter and the layout manager factory.
    this.viewProvider = dagger.internal.InstanceFactory.create(moduleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The list factory takes no inputs, and DoubleCheck makes its first result the one instance
    // reused for the life of this component.
    this.blockedEntitiesProvider = dagger.internal.DoubleCheck.provider(BlockedEntitiesFactory.create());
    this.blockedListAdapterProvider =
        dagger.internal.DoubleCheck.provider(BlockedListAdapterFactory.create(blockedEntitiesProvider));
    this.blockedListPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            BlockedListPresenterFactory.create(
                (javax.inject.Provider) blockedListModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                blockedEntitiesProvider,
                blockedListAdapterProvider));
    // The layout manager is derived from the ExitView, so it is bound to the view passed to the
    // builder rather than to the AppComponent.
    this.layoutManagerProvider = dagger.internal.DoubleCheck.provider(BlockedListLayoutManagerFactory.create(viewProvider));
  }

  /**
   * Calling inject again on the same component sets the same scoped instances, not fresh ones.
   */
  @Override
  public void inject(BlockedListActivity activity) {
    injectBlockedListActivity(activity);
  }

  /**
   * The presenter is fetched first, and that first get also builds the model, list and adapter
   * behind it, so the later gets for the list and adapter return objects already created.
   */
  private BlockedListActivity injectBlockedListActivity(BlockedListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, blockedListPresenterProvider.get());
    BlockedListActivityMembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    BlockedListActivityMembersInjector.injectBlockedEntities(instance, blockedEntitiesProvider.get());
    BlockedListActivityMembersInjector.injectAdapter(instance, blockedListAdapterProvider.get());
    return instance;
  }

  /**
   * Both setters must be called before build: a null argument throws NullPointerException at once,
   * and a missing value makes build throw IllegalStateException.
   */
  private static final class Builder implements BlockedListComponent.Builder {
    private AppComponent appComponent;

    private ExitView module;

    @Override
    public BlockedListComponent.Builder setAppComponent(AppComponent appComponent) {
      dagger.internal.Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    @Override
    public BlockedListComponent.Builder setView(ExitView view) {
      dagger.internal.Preconditions.checkNotNull(view);
      // The ExitView is stored in the field named module and becomes the component's view binding.
      this.module = view;
      return this;
    }

    @Override
    public BlockedListComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(module, ExitView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBlockedListComponent(appComponent, module);
    }
  }

  /**
   * Each getter adapter in this class forwards every get call to the matching AppComponent method
   * without caching and turns a null result into a NullPointerException. Caching happens only in
   * the DoubleCheck wrappers that consume them.
   */
  private static class AppManagerProvider implements javax.inject.Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      AppManager appManager = appComponent.appManager();
      dagger.internal.Preconditions.checkNotNull(appManager, "Cannot return null from a non-@Nullable component method");
      return appManager;
    }
  }

  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application application = appComponent.application();
      dagger.internal.Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }

  private static class GsonProvider implements javax.inject.Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      Gson gson = appComponent.gson();
      dagger.internal.Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
      return gson;
    }
  }

  private static class ImageLoaderProvider implements javax.inject.Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      ImageLoader imageLoader = appComponent.imageLoader();
      dagger.internal.Preconditions.checkNotNull(imageLoader, "Cannot return null from a non-@Nullable component method");
      return imageLoader;
    }
  }

  /**
   * Feeds the model factory together with gsonProvider and applicationProvider, and is read when
   * the model is first built.
   */
  private static class RepositoryManagerProvider implements javax.inject.Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager repositoryManager = appComponent.repositoryManager();
      dagger.internal.Preconditions.checkNotNull(repositoryManager, "Cannot return null from a non-@Nullable component method");
      return repositoryManager;
    }
  }

  private static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler rxErrorHandler = appComponent.rxErrorHandler();
      dagger.internal.Preconditions.checkNotNull(rxErrorHandler, "Cannot return null from a non-@Nullable component method");
      return rxErrorHandler;
    }
  }
}
