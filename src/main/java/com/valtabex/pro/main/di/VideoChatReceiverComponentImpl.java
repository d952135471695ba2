/*
 * Builds the object graph for VideoChatReceiverActivity. The Builder needs an AppComponent and a
 * LiveRoomContract.View2 (kept as module), and build() rejects either if it is missing.
 * initialize() wires AppComponent-backed service providers, a fixed view provider, and cached
 * providers for the model, the text message list, the chat adapter, the presenter and the layout
 * manager. The message list provider feeds both the adapter and the presenter.
 * inject(VideoChatReceiverActivity) sets the presenter, an ImageLoader read directly from the
 * retained AppComponent, the layout manager and the adapter.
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
import com.valtabex.pro.main.app.greendao.TextMessageEntity;
import com.valtabex.pro.main.contract.LiveRoomContract;
import com.valtabex.pro.main.di.module.ChatLayoutManagerModule;
import com.valtabex.pro.main.di.module.TextMessagesModule;
import com.valtabex.pro.main.di.module.VideoTextChatListAdapterModule;
import com.valtabex.pro.main.mvp.model.VideoChatReceiverModel;
import com.valtabex.pro.main.mvp.model.VideoChatReceiverModelFactory;
import com.valtabex.pro.main.mvp.presenter.VideoChatReceiverPresenter;
import com.valtabex.pro.main.mvp.presenter.VideoChatReceiverPresenter_Factory;
import com.valtabex.pro.main.mvp.ui.activity.VideoChatReceiverActivity;
import com.valtabex.pro.main.mvp.ui.activity.VideoChatReceiverActivityInjector;
import com.valtabex.pro.main.mvp.ui.adapter.VideoTextChatListAdapter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoChatReceiverComponentImpl implements VideoChatReceiverComponent {
  private javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  /**
   * Cached: the first get() creates the VideoChatReceiverModel, and later calls on this component
   * return it.
   */
  private javax.inject.Provider<VideoChatReceiverModel> videoChatReceiverModelProvider;

  private javax.inject.Provider<LiveRoomContract.View2> viewProvider;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<AppManager> appManagerProvider;

  /**
   * Cached. The adapter and presenter factories both receive this one provider, so within a
   * component they draw the same list object.
   */
  private javax.inject.Provider<List<TextMessageEntity>> messagesProvider;

  /**
   * Cached. The activity's adapter field and the presenter factory share this provider and
   * therefore one adapter.
   */
  private javax.inject.Provider<VideoTextChatListAdapter> videoTextChatListAdapterProvider;

  private javax.inject.Provider<VideoChatReceiverPresenter> videoChatReceiverPresenterProvider;

  /**
   * Derived from the view provider and cached per component.
   */
  private javax.inject.Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  /**
   * Retained only so the injection method can ask for the ImageLoader directly. All other
   * AppComponent access goes through the nested providers.
   */
  private final AppComponent appComponent;

  /**
   * Stores the AppComponent before initialize(), so the field is set by the time any injection
   * happens. The constructor is reachable only from Builder.build().
   */
  private VideoChatReceiverComponentImpl(AppComponent appComponentParam, LiveRoomContract.View2 moduleParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, moduleParam);
  }

  public static VideoChatReceiverComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Dependency order matters. messagesProvider is assigned before the adapter provider, and both
   * before the presenter factory that takes them with six other providers. viewProvider precedes
   * the presenter and the layout manager. Nothing is constructed here; each cached provider builds
   * its object on its first get().
   */
  private void initialize(final AppComponent appComponentParam, final LiveRoomContract.View2 moduleParam) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.videoChatReceiverModelProvider = dagger.internal.DoubleCheck.provider(VideoChatReceiverModelFactory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
    // Wraps the already-checked View2, so each get() returns this same instance.
    this.viewProvider = dagger.internal.InstanceFactory.create(moduleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.messagesProvider = dagger.internal.DoubleCheck.provider(TextMessagesModule.provideMessages());
    this.videoTextChatListAdapterProvider = dagger.internal.DoubleCheck.provider(VideoTextChatListAdapterModule.provideAdapter(this.messagesProvider));
    this.videoChatReceiverPresenterProvider = dagger.internal.DoubleCheck.provider(VideoChatReceiverPresenter_Factory.create((javax.inject.Provider) this.videoChatReceiverModelProvider, this.viewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider, this.messagesProvider, this.videoTextChatListAdapterProvider));
    // Takes the same view provider that the presenter factory was given.
    this.layoutManagerProvider = dagger.internal.DoubleCheck.provider(ChatLayoutManagerModule.provideLayoutManager(this.viewProvider));
  }

  /**
   * Injection order is presenter, image loader, layout manager, then adapter. The adapter set here
   * is the cached one the presenter factory also received.
   */
  private VideoChatReceiverActivity injectVideoChatReceiverActivity(VideoChatReceiverActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, videoChatReceiverPresenterProvider.get());
    // Fetches the ImageLoader from the AppComponent on every injection instead of through
    // imageLoaderProvider. A null result throws NullPointerException with the message shown.
    VideoChatReceiverActivityInjector.injectImageLoader(instance, dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    VideoChatReceiverActivityInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    VideoChatReceiverActivityInjector.injectAdapter(instance, videoTextChatListAdapterProvider.get());
    return instance;
  }

  @Override
  public void inject(VideoChatReceiverActivity activity) {
    injectVideoChatReceiverActivity(activity);
  }

  /**
   * Setters throw NullPointerException on null and overwrite earlier values. build() throws
   * IllegalStateException naming the missing type when a setter was never called.
   */
  private static final class Builder implements VideoChatReceiverComponent.Builder {
    private LiveRoomContract.View2 module;

    private AppComponent appComponent;

    public Builder bindAppComponent(AppComponent instance) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(instance);
      return this;
    }

    public Builder bindModule(LiveRoomContract.View2 module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public VideoChatReceiverComponent.Builder setAppComponent(AppComponent component) {
      return this.bindAppComponent(component);
    }

    /**
     * Accepts the view under the interface name setModule and forwards it to bindModule, which
     * applies the null check.
     */
    @Override
    public VideoChatReceiverComponent.Builder setModule(LiveRoomContract.View2 view) {
      return this.bindModule(view);
    }

    @Override
    public VideoChatReceiverComponent build() {
      // The view is checked first, so with nothing set the failure names LiveRoomContract.View2.
      dagger.internal.Preconditions.checkBuilderRequirement(module, LiveRoomContract.View2.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new VideoChatReceiverComponentImpl(appComponent, module);
    }
  }

  /**
   * Asks the AppComponent anew on every get() with no caching. A null answer becomes a
   * NullPointerException with the message shown. The nested providers after it use this pattern
   * for Gson, Application, RxErrorHandler, ImageLoader and AppManager.
   */
  private static class RepositoryManagerProvider implements javax.inject.Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements javax.inject.Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements javax.inject.Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements javax.inject.Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
