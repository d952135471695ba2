/*
 * Wires the ranking fragment. The builder takes an AppComponent and a RankingView, initialize
 * creates the provider graph, and inject sets the fragment's presenter and image loader. The model
 * and presenter providers are wrapped in DoubleCheck and so live once per component instance. The
 * image loader injected into the fragment is fetched straight from the stored AppComponent instead
 * of through a provider, which is why that reference is kept as a field. Each nested provider
 * forwards get to one AppComponent method and rejects a null result.
 */
package com.valtabex.pro.main.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.valtabex.pro.main.contract.RankingView;
import com.valtabex.pro.main.mvp.model.RankingModel;
import com.valtabex.pro.main.mvp.model.RankingModelFactory;
import com.valtabex.pro.main.mvp.presenter.RankingPresenter;
import com.valtabex.pro.main.mvp.presenter.RankingPresenterFactory;
import com.valtabex.pro.main.mvp.ui.fragment.RankingFragment;
import com.valtabex.pro.main.mvp.ui.fragment.RankingFragmentMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RankingComponent implements RankingFragmentComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<RankingModel> rankingModelProvider;

    /**
     * Wraps the view from the builder; the presenter factory is its only consumer here.
     */
    private Provider<RankingView> module;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<RankingPresenter> rankingPresenterProvider;

    /**
     * Kept only for injectFragment, which reads the image loader directly instead of through
     * imageLoaderProvider.
     */
    private final AppComponent appComponent;

    /**
     * The field is assigned before initialize runs, but initialize itself only uses the parameter.
     */
    private RankingComponent(AppComponent appComponentParam, RankingView moduleParam) {
        this.appComponent = appComponentParam;
        initialize(appComponentParam, moduleParam);
    }

    /**
     * Returns a fresh builder on each call.
     */
    public static RankingFragmentComponent.Builder builder() {
        return new Builder();
    }

    /**
     * A provider passed to a factory must be assigned above it, since the factory captures the
     * field's value at that moment. Moving the model line above the three AppComponent providers
     * would pass nulls.
     */
    private void initialize(final AppComponent appComponentParam,final RankingView moduleParam) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // Memoized: the first get builds the model, and every later get returns it.
        this.rankingModelProvider =
                DoubleCheck.provider(
                        RankingModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.module = InstanceFactory.create(moduleParam);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
        this.appManagerProvider = new AppManagerProvider(appComponentParam);
        // The presenter receives the model, the view and four AppComponent-backed providers.
        // DoubleCheck means all injections through this component share one presenter.
        this.rankingPresenterProvider =
                DoubleCheck.provider(
                        RankingPresenterFactory.create(
                                rankingModelProvider,
                                module,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    @Override
    public void inject(RankingFragment fragment) {
        injectFragment(fragment);
    }

    /**
     * The presenter comes from the memoized provider, while the image loader is requested from
     * appComponent on every call. A null from imageLoader() therefore throws NullPointerException
     * here rather than inside a provider. Both fragment fields are set before the instance is
     * returned.
     */
    private RankingFragment injectFragment(RankingFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, rankingPresenterProvider.get());
        RankingFragmentMembersInjector.setImageLoader(
                instance,
                Preconditions.checkNotNull(
                        appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * bindComponent and bindModule forward to setComponent and setModule, which throw
     * NullPointerException on null at once. Calling either twice overwrites the earlier value.
     */
    private static final class Builder implements RankingFragmentComponent.Builder {
        private RankingView module;

        private AppComponent appComponent;

        @Override
        public RankingFragmentComponent.Builder bindComponent(AppComponent appComponent) {
            setComponent(appComponent);
            return this;
        }

        @Override
        public RankingFragmentComponent.Builder bindModule(RankingView module) {
            setModule(module);
            return this;
        }

        public Builder setComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder setModule(RankingView module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Throws IllegalStateException naming RankingView or AppComponent, checking the view
         * first, if a required input was never bound.
         */
        @Override
        public RankingFragmentComponent build() {
            Preconditions.checkBuilderRequirement(module, RankingView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new RankingComponent(appComponent, module);
        }
    }

    /**
     * Each get calls appComponent.appManager() afresh with no caching; the other nested providers
     * repeat this for their own methods.
     */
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

    /**
     * Feeds only the presenter factory; the fragment's image loader does not go through it.
     */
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
}
