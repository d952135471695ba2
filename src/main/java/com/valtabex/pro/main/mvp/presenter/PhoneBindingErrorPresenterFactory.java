/*
 * Builds a PhoneBindingErrorPresenter for Dagger with a CacheModel and a WidgetView in the
 * constructor, then sets the error handler, application, image loader and app manager through
 * PhoneBindingErrorPresenterInjector. Every get() call draws one value from each provider and
 * yields a new presenter. create() is a static wrapper around the constructor.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valtabex.pro.main.contract.CacheModel;
import com.valtabex.pro.main.contract.WidgetView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 创建 {@link PhoneBindingErrorPresenter} 并注入依赖
 */
public final class PhoneBindingErrorPresenterFactory implements Factory<PhoneBindingErrorPresenter> {
    /**
     * Only providers are kept, so lookups wait until get(). Which values are shared depends on how
     * the providers were built.
     */
    private final Provider<CacheModel> modelProvider;
    private final Provider<WidgetView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public PhoneBindingErrorPresenterFactory(
            Provider<CacheModel> modelProvider,
            Provider<WidgetView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {

        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Takes the same six providers as the constructor and forwards them in the same order.
     */
    public static PhoneBindingErrorPresenterFactory create(
            Provider<CacheModel> modelProvider,
            Provider<WidgetView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new PhoneBindingErrorPresenterFactory(
                modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public PhoneBindingErrorPresenter get() {
        // Field injection follows construction, so the constructor runs before the error handler,
        // application, image loader and app manager are assigned and cannot rely on them.
        PhoneBindingErrorPresenter instance = new PhoneBindingErrorPresenter(
                modelProvider.get(), viewProvider.get());
        PhoneBindingErrorPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        PhoneBindingErrorPresenterInjector.injectApplication(instance, applicationProvider.get());
        PhoneBindingErrorPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        PhoneBindingErrorPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
