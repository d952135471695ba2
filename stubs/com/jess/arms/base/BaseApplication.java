package com.jess.arms.base;

import android.app.Application;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.ManifestParser;
import com.jess.arms.integration.RepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Stand-in for MVPArms' BaseApplication: on create, applies every ConfigModule named in the
 * manifest, starts the AppManager's activity tracking and builds the AppComponent (Gson with the
 * app's options, repository manager, RxErrorHandler with the app's ResponseErrorListener, image
 * loader).
 */
public class BaseApplication extends Application implements App {
    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        for (ConfigModule module : new ManifestParser(this).parse()) {
            // Only applyOptions is run here. MVPArms' ConfigModule also lets each module add
            // application, activity and fragment lifecycle callbacks, which this stub never
            // collects or calls.
            module.applyOptions(this, builder);
        }
        GlobalConfigModule config = builder.build();
        AppManager.getAppManager().init(this);

        GsonBuilder gsonBuilder = new GsonBuilder();
        if (config.gsonConfiguration() != null) {
            config.gsonConfiguration().configGson(this, gsonBuilder);
        }
        Gson gson = gsonBuilder.create();
        IRepositoryManager repositoryManager = new RepositoryManager(config, gson);
        RxErrorHandler rxErrorHandler = new RxErrorHandler(this, config.responseErrorListener());
        ImageLoader imageLoader = new ImageLoader();
        Application application = this;
        appComponent = new AppComponent() {
            @Override
            public Application application() {
                return application;
            }

            @Override
            public AppManager appManager() {
                return AppManager.getAppManager();
            }

            @Override
            public IRepositoryManager repositoryManager() {
                return repositoryManager;
            }

            @Override
            public RxErrorHandler rxErrorHandler() {
                return rxErrorHandler;
            }

            @Override
            public ImageLoader imageLoader() {
                return imageLoader;
            }

            @Override
            public Gson gson() {
                return gson;
            }
        };
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        if (appComponent == null) {
            throw new IllegalStateException("The AppComponent is built in BaseApplication.onCreate");
        }
        return appComponent;
    }
}
