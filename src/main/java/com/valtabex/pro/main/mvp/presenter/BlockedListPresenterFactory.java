/*
 * Builds a BlockedListPresenter for Dagger in two stages: the model and view go to the
 * constructor, then six more dependencies are set as fields through BlockedListPresenterInjector.
 * Providers are held instead of values, so each get() pulls one value from every provider and
 * returns a new presenter. create() is a static entry point that only wraps the constructor.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valtabex.pro.main.contract.BlockListModel;
import com.valtabex.pro.main.contract.ExitView;
import com.valtabex.pro.main.mvp.model.entity.BlockedEntity;
import com.valtabex.pro.main.mvp.ui.adapter.BlockedListAdapter;

import javax.inject.Provider;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 创建 {@link BlockedListPresenter} 并注入依赖
 */
public final class BlockedListPresenterFactory implements Factory<BlockedListPresenter> {
    /**
     * One provider per dependency; whether any of them hands out shared instances is decided by
     * whoever built the providers, not here.
     */
    private final Provider<BlockListModel> modelProvider;
    private final Provider<ExitView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<List<BlockedEntity>> blockedListProvider;
    private final Provider<BlockedListAdapter> adapterProvider;

    public BlockedListPresenterFactory(
            Provider<BlockListModel> modelProvider,
            Provider<ExitView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider,
            Provider<List<BlockedEntity>> blockedListProvider,
            Provider<BlockedListAdapter> adapterProvider) {

        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.blockedListProvider = blockedListProvider;
        this.adapterProvider = adapterProvider;
    }

    /**
     * Equivalent to the public constructor; the providers pass through in the same order.
     */
    public static BlockedListPresenterFactory create(
            Provider<BlockListModel> modelProvider,
            Provider<ExitView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider,
            Provider<List<BlockedEntity>> blockedListProvider,
            Provider<BlockedListAdapter> adapterProvider) {
        return new BlockedListPresenterFactory(
                modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider,
                blockedListProvider, adapterProvider);
    }

    @Override
    public BlockedListPresenter get() {
        // Only the model and view reach the constructor, so the presenter's constructor cannot use
        // the error handler, list or adapter, which stay unset until the inject calls below run.
        BlockedListPresenter instance = new BlockedListPresenter(
                modelProvider.get(), viewProvider.get());
        BlockedListPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        BlockedListPresenterInjector.injectApplication(instance, applicationProvider.get());
        BlockedListPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        BlockedListPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        // The list and adapter are injected separately. BlockedListSubscriber later clears and
        // refills this list and then notifies this adapter, so both must be set before any request
        // is subscribed.
        BlockedListPresenterInjector
                .injectBlockedList(instance, blockedListProvider.get());
        BlockedListPresenterInjector.injectAdapter(instance, adapterProvider.get());
        return instance;
    }
}
