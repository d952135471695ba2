/*
 * Wires the explore screen's fragment. The builder collects an AppComponent and a FeedView, and
 * the private constructor hands both to initialize, which builds a graph of providers. inject then
 * pulls the presenter, permissions helper, layout manager and adapter from that graph into the
 * fragment. Providers for the model, presenter, feed list, adapter, permissions and layout manager
 * are wrapped in DoubleCheck, so each object is created once per component instance and then
 * reused. The remaining providers are nested classes that forward each get to the matching
 * AppComponent method and reject a null result.
 */
package com.valtabex.pro.main.di;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.valtabex.pro.main.contract.FeedView;
import com.valtabex.pro.main.di.module.AdapterFactory;
import com.valtabex.pro.main.di.module.FeedEntityListFactory;
import com.valtabex.pro.main.di.module.LayoutManagerFactory;
import com.valtabex.pro.main.di.module.RxPermissionsFactory;
import com.valtabex.pro.main.mvp.model.ExploreModel;
import com.valtabex.pro.main.mvp.model.ExploreModel_Factory;
import com.valtabex.pro.main.mvp.model.entity.FeedEntity;
import com.valtabex.pro.main.mvp.presenter.ExplorePresenter;
import com.valtabex.pro.main.mvp.presenter.ExplorePresenterFactory;
import com.valtabex.pro.main.mvp.ui.fragment.ExploreFragment;
import com.valtabex.pro.main.mvp.ui.fragment.ExploreFragmentMembersInjector;

import java.util.List;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExploreComponent2 implements ExploreComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<ExploreModel> exploreModelProvider;

    /**
     * Holds the FeedView passed to the builder; the presenter, permissions and layout manager
     * factories all draw on it.
     */
    private Provider<FeedView> module;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    /**
     * Memoized, so the presenter factory and the adapter factory receive one and the same list
     * instance from this component.
     */
    private Provider<List<FeedEntity>> feedEntitiesProvider;

    private Provider<RecyclerView.Adapter> adapterProvider;

    private Provider<ExplorePresenter> presenterProvider;

    private Provider<RxPermissions> rxPermissionsProvider;

    private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

    /**
     * Private so that instances come only from the builder, whose build checks that both arguments
     * are set.
     */
    private ExploreComponent2(AppComponent appComponentParam, FeedView moduleParam) {
        initialize(appComponentParam, moduleParam);
    }

    public static ExploreComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order matters: each factory receives the provider fields' current values, so any
     * provider passed in must already be assigned above it. Moving a line down would hand a null
     * provider to the factory that uses it.
     */
    private void initialize(final AppComponent appComponentParam,final FeedView moduleParam) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // DoubleCheck makes the model lazy and single per component: the first get calls the
        // factory, and later gets return the stored object.
        this.exploreModelProvider =
                DoubleCheck.provider(
                        ExploreModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Wraps the view instance; InstanceFactory rejects a null instance, though the builder has
        // already checked it.
        this.module = InstanceFactory.create(moduleParam);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
        this.appManagerProvider = new AppManagerProvider(appComponentParam);
        // The list is built before the adapter and the presenter because both factories take this
        // provider.
        this.feedEntitiesProvider = DoubleCheck.provider(FeedEntityListFactory.create());
        this.adapterProvider =
                DoubleCheck.provider(AdapterFactory.create(feedEntitiesProvider));
        // The presenter depends on the model, the view, four application-wide services, the shared
        // list and the shared adapter. It is memoized, so repeated inject calls on one component
        // give the same presenter.
        this.presenterProvider =
                DoubleCheck.provider(
                        ExplorePresenterFactory.create(
                                (Provider) exploreModelProvider,
                                module,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider,
                                feedEntitiesProvider,
                                adapterProvider));
        this.rxPermissionsProvider = DoubleCheck.provider(RxPermissionsFactory.create(module));
        this.layoutManagerProvider = DoubleCheck.provider(LayoutManagerFactory.create(module));
    }

    /**
     * Entry point the fragment calls; the instance returned by injectFragment is dropped because
     * the fragment is filled in place.
     */
    @Override
    public void inject(ExploreFragment explore) {
        injectFragment(explore);
    }

    /**
     * Sets the presenter through the base fragment injector, then the three fragment-specific
     * fields. Because adapterProvider is memoized, the adapter given to the fragment here is the
     * same object the presenter received.
     */
    private ExploreFragment injectFragment(ExploreFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        ExploreFragmentMembersInjector.setRxPermissions(instance, rxPermissionsProvider.get());
        ExploreFragmentMembersInjector.setLayoutManager(instance, layoutManagerProvider.get());
        ExploreFragmentMembersInjector.setAdapter(instance, adapterProvider.get());
        return instance;
    }

    /**
     * Collects both inputs. appComponent and module delegate to setComponent and setModule, which
     * reject null at once with NullPointerException. Setting either one twice keeps the last
     * value.
     */
    private static final class Builder implements ExploreComponent.Builder {
        private FeedView module;

        private AppComponent appComponent;

        @Override
        public ExploreComponent.Builder appComponent(AppComponent appComponent) {
            setComponent(appComponent);
            return this;
        }

        @Override
        public ExploreComponent.Builder module(FeedView module) {
            setModule(module);
            return this;
        }

        public Builder setComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder setModule(FeedView module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Throws IllegalStateException naming the missing type if module or appComponent was never
         * set; module is checked first.
         */
        @Override
        public ExploreComponent build() {
            Preconditions.checkBuilderRequirement(module, FeedView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new ExploreComponent2(appComponent, module);
        }
    }

    /**
     * Not memoized: each get calls appComponent.gson() again, and a null from it throws
     * NullPointerException with the message below. The other nested providers follow the same
     * pattern for their own AppComponent method.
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
