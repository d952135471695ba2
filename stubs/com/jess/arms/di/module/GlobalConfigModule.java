package com.jess.arms.di.module;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.jess.arms.http.GlobalHttpHandler;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/**
 * Stand-in for MVPArms' GlobalConfigModule: what the app's ConfigModule sets (the server's base
 * URL, the GlobalHttpHandler, the ResponseErrorListener of the RxErrorHandler and the Gson
 * options), read when the AppComponent builds its parts.
 */
public class GlobalConfigModule {
    private final String baseUrl;
    private final GlobalHttpHandler handler;
    private final ResponseErrorListener errorListener;
    private final GsonConfiguration gsonConfiguration;

    private GlobalConfigModule(Builder builder) {
        this.baseUrl = builder.baseUrl;
        this.handler = builder.handler;
        this.errorListener = builder.errorListener;
        this.gsonConfiguration = builder.gsonConfiguration;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String baseUrl() {
        if (baseUrl == null) {
            throw new IllegalStateException("A ConfigModule must set the base URL");
        }
        return baseUrl;
    }

    public GlobalHttpHandler globalHttpHandler() {
        return handler;
    }

    public ResponseErrorListener responseErrorListener() {
        return errorListener;
    }

    public GsonConfiguration gsonConfiguration() {
        return gsonConfiguration;
    }

    /** Adds the app's options to the Gson that the AppComponent and the Retrofit converter use. */
    public interface GsonConfiguration {
        void configGson(Context context, GsonBuilder builder);
    }

    /**
     * Takes only the base URL, the HTTP handler, the error listener and the Gson options, unlike
     * MVPArms' builder, which also configures the image loader, OkHttp, Retrofit, RxCache and the
     * cache directory.
     */
    public static final class Builder {
        private String baseUrl;
        private GlobalHttpHandler handler;
        private ResponseErrorListener errorListener;
        private GsonConfiguration gsonConfiguration;

        private Builder() {
        }

        public Builder baseurl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder globalHttpHandler(GlobalHttpHandler handler) {
            this.handler = handler;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.errorListener = listener;
            return this;
        }

        public Builder gsonConfiguration(GsonConfiguration configuration) {
            this.gsonConfiguration = configuration;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
