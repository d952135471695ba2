/*
 * Wires the feedback activity. The builder takes an AppComponent and a RankingViewBaseContract
 * view, initialize turns them into providers, and inject sets the activity's presenter from them.
 * The model and presenter providers are wrapped in DoubleCheck, so one model and one presenter
 * exist per component instance. Every other provider is a nested class that calls the matching
 * AppComponent method on each get and throws NullPointerException if that method returns null.
 */
package com.valtabex.pro.main.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.valtabex.pro.main.contract.RankingViewBaseContract;
import com.valtabex.pro.main.mvp.model.FeedBackModel;
import com.valtabex.pro.main.mvp.model.FeedBackModel_Factory;
import com.valtabex.pro.main.mvp.presenter.FeedBackPresenter;
import com.valtabex.pro.main.mvp.presenter.FeedBackPresenterFactory;
import com.valtabex.pro.main.mvp.ui.activity.FeedBackActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedBackComponent2 implements FeedBackComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<FeedBackModel> feedBackModelProvider;

    /**
     * Provider around the view passed to the builder, fed to the presenter factory as its view.
     */
    private Provider<RankingViewBaseContract> module;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<FeedBackPresenter> feedBackPresenterProvider;

    /**
     * Reached only through Builder.build, which guarantees both arguments are non-null.
     */
    private FeedBackComponent2(AppComponent appComponentParam, RankingViewBaseContract moduleParam) {
        initialize(appComponentParam, moduleParam);
    }

    /**
     * Each call returns a new, empty builder, so separate builds never share inputs.
     */
    public static FeedBackComponent.Builder builder() {
        return new Builder();
    }

    /**
     * The model provider is built from the three AppComponent-backed providers assigned just above
     * it, and the presenter from the model provider, so these assignments must keep this order. A
     * provider field read before its assignment would still be null and would be captured by the
     * factory.
     */
    private void initialize(final AppComponent appComponentParam,final RankingViewBaseContract moduleParam) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // The first get creates the model through the factory; later gets return that same object.
        this.feedBackModelProvider =
                DoubleCheck.provider(
                        FeedBackModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.module = InstanceFactory.create(moduleParam);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
        this.appManagerProvider = new AppManagerProvider(appComponentParam);
        // Memoized presenter: injecting several activities with the same component hands all of
        // them one presenter instance.
        this.feedBackPresenterProvider =
                DoubleCheck.provider(
                        FeedBackPresenterFactory.create(
                                feedBackModelProvider,
                                module,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    /**
     * Only the presenter is injected; the activity receives nothing else from this component.
     */
    @Override
    public void inject(FeedBackActivity feedBackActivity) {
        injectActivity(feedBackActivity);
    }

    /**
     * Returns the same instance it was given; inject discards the return value.
     */
    private FeedBackActivity injectActivity(FeedBackActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, feedBackPresenterProvider.get());
        return instance;
    }

    /**
     * setComponent and setModule are the interface methods; they forward to withComponent and
     * withModule, which reject null immediately. If a setter is called twice, the later value
     * wins.
     */
    private static final class Builder implements FeedBackComponent.Builder {
        private RankingViewBaseContract module;

        private AppComponent appComponent;

        @Override
        public FeedBackComponent.Builder setComponent(AppComponent appComponent) {
            withComponent(appComponent);
            return this;
        }

        @Override
        public FeedBackComponent.Builder setModule(RankingViewBaseContract module) {
            withModule(module);
            return this;
        }

        public Builder withComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder withModule(RankingViewBaseContract module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Fails with IllegalStateException if the view or the AppComponent is missing, checking
         * the view first. Otherwise it builds a new component on each call.
         */
        @Override
        public FeedBackComponent build() {
            Preconditions.checkBuilderRequirement(module, RankingViewBaseContract.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new FeedBackComponent2(appComponent, module);
        }
    }

    /**
     * Calls appComponent.gson() on each get rather than caching; the remaining nested providers do
     * the same for their own AppComponent methods.
     */
    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(
                    appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(
                    appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(
                    appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the Application to both the model and presenter factories, calling
     * appComponent.application() each time.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(
                    appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
