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

/**
 * Implements BlockedListComponent. It sets the presenter, layout manager, entity list and adapter
 * on BlockedListActivity, taking shared services from the AppComponent.
 */
public final class DaggerBlockedListComponent implements BlockedListComponent {
  private d.a.a_2<AppManager> appManagerProvider;

  private d.a.a_2<Application> applicationProvider;

  private d.a.a_2<ExitView> viewProvider;

  private d.a.a_2<BlockedListModel> blockedListModelProvider;

  private d.a.a_2<ImageLoader> imageLoaderProvider;

  private d.a.a_2<List<BlockedEntity>> blockedEntitiesProvider;

  private d.a.a_2<BlockedListAdapter> blockedListAdapterProvider;

  private d.a.a_2<Gson> gsonProvider;

  private d.a.a_2<RxErrorHandler> rxErrorHandlerProvider;

  private d.a.a_2<IRepositoryManager> repositoryManagerProvider;

  private d.a.a_2<BlockedListPresenter> blockedListPresenterProvider;

  private d.a.a_2<RecyclerView.LayoutManager> layoutManagerProvider;

  /**
   * This constructor is private, so instances come only through the Builder, which supplies both
   * arguments.
   */
  private DaggerBlockedListComponent(AppComponent appComponentParam, ExitView moduleParam) {
    initialize(appComponentParam, moduleParam);
  }

  public static BlockedListComponent.Builder newBuilder() {
    return new Builder();
  }

  /**
   * Order matters here: no factory may receive a field before that field is assigned, or it gets
   * null. The entity list comes before the adapter, which takes it. Both come before the
   * presenter, which takes both. The layout manager comes after viewProvider, which it is built
   * from.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final ExitView moduleParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.blockedListModelProvider =
        c.a.a_2.b(
            BlockedListModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // This provider is built from the ExitView passed to setView, and it feeds both the presenter
    // and the layout manager.
    this.viewProvider = c.a.c_2.a(moduleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // One provider object supplies the entity list to the adapter, the presenter and the activity
    // field.
    this.blockedEntitiesProvider = c.a.a_2.b(BlockedEntitiesFactory.create());
    this.blockedListAdapterProvider =
        c.a.a_2.b(BlockedListAdapterFactory.create(blockedEntitiesProvider));
    this.blockedListPresenterProvider =
        c.a.a_2.b(
            BlockedListPresenterFactory.create(
                (d.a.a_2) blockedListModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                blockedEntitiesProvider,
                blockedListAdapterProvider));
    // Assigned last because only injection reads it. It still depends on viewProvider being set
    // above.
    this.layoutManagerProvider = c.a.a_2.b(BlockedListLayoutManagerFactory.create(viewProvider));
  }

  @Override
  public void inject(BlockedListActivity activity) {
    injectBlockedListActivity(activity);
  }

  /**
   * Four fields are set in this order. Each value comes from a get() call made at injection time.
   */
  private BlockedListActivity injectBlockedListActivity(BlockedListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, blockedListPresenterProvider.get());
    BlockedListActivityMembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    BlockedListActivityMembersInjector.injectBlockedEntities(instance, blockedEntitiesProvider.get());
    BlockedListActivityMembersInjector.injectAdapter(instance, blockedListAdapterProvider.get());
    return instance;
  }

  /**
   * setAppComponent and setView must both be called before build(). A repeated call replaces the
   * earlier value.
   */
  private static final class Builder implements BlockedListComponent.Builder {
    private AppComponent appComponent;

    private ExitView module;

    @Override
    public BlockedListComponent.Builder setAppComponent(AppComponent appComponent) {
      c.a.d_2.a(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    @Override
    public BlockedListComponent.Builder setView(ExitView view) {
      c.a.d_2.a(view);
      this.module = view;
      return this;
    }

    @Override
    public BlockedListComponent build() {
      // The view is checked first and appComponent second, before the constructor runs initialize.
      c.a.d_2.a(module, ExitView.class);
      c.a.d_2.a(appComponent, AppComponent.class);
      return new DaggerBlockedListComponent(appComponent, module);
    }
  }

  /**
   * Holds the AppComponent, so appManager() is called on each get(). A null result is rejected, as
   * the message states.
   */
  private static class AppManagerProvider implements d.a.a_2<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      AppManager appManager = appComponent.appManager();
      c.a.d_2.a(appManager, "Cannot return null from a non-@Nullable component method");
      return appManager;
    }
  }

  /**
   * Calls application() on each get(), and a null result is rejected.
   */
  private static class ApplicationProvider implements d.a.a_2<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application application = appComponent.application();
      c.a.d_2.a(application, "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }

  /**
   * Calls gson() on each get(), and a null result is rejected.
   */
  private static class GsonProvider implements d.a.a_2<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      Gson gson = appComponent.gson();
      c.a.d_2.a(gson, "Cannot return null from a non-@Nullable component method");
      return gson;
    }
  }

  /**
   * Calls imageLoader() on each get(), and a null result is rejected.
   */
  private static class ImageLoaderProvider implements d.a.a_2<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      ImageLoader imageLoader = appComponent.imageLoader();
      c.a.d_2.a(imageLoader, "Cannot return null from a non-@Nullable component method");
      return imageLoader;
    }
  }

  /**
   * Calls repositoryManager() on each get(), and a null result is rejected.
   */
  private static class RepositoryManagerProvider implements d.a.a_2<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager repositoryManager = appComponent.repositoryManager();
      c.a.d_2.a(repositoryManager, "Cannot return null from a non-@Nullable component method");
      return repositoryManager;
    }
  }

  /**
   * Calls rxErrorHandler() on each get(), and a null result is rejected.
   */
  private static class RxErrorHandlerProvider implements d.a.a_2<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler rxErrorHandler = appComponent.rxErrorHandler();
      c.a.d_2.a(rxErrorHandler, "Cannot return null from a non-@Nullable component method");
      return rxErrorHandler;
    }
  }
}
