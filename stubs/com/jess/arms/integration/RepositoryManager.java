package com.jess.arms.integration;

import com.google.gson.Gson;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.GlobalHttpHandler;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.rx_cache2.internal.RxCache;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Stand-in for MVPArms' RepositoryManager: builds real Retrofit services (Gson converter, RxJava2
 * adapter) on an OkHttp client whose interceptor lets the app's GlobalHttpHandler edit each
 * request and read each text response; and in-memory RxCache providers. Each service is made once.
 */
public class RepositoryManager implements IRepositoryManager {
    private final GlobalConfigModule config;
    private final Gson gson;
    private final Map<Class<?>, Object> retrofitServices = new HashMap<>();
    private final Map<Class<?>, Object> cacheServices = new HashMap<>();
    private Retrofit retrofit;
    private final RxCache rxCache = new RxCache();

    public RepositoryManager(GlobalConfigModule config, Gson gson) {
        this.config = config;
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        Object result = retrofitServices.get(service);
        if (result == null) {
            result = retrofit().create(service);
            retrofitServices.put(service, result);
        }
        return (T) result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T obtainCacheService(Class<T> cache) {
        Object result = cacheServices.get(cache);
        if (result == null) {
            result = rxCache.using(cache);
            cacheServices.put(cache, result);
        }
        return (T) result;
    }

    private Retrofit retrofit() {
        if (retrofit == null) {
            OkHttpClient.Builder client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS);
            GlobalHttpHandler handler = config.globalHttpHandler();
            if (handler != null) {
                client.addInterceptor(chain -> {
                    Response response = chain.proceed(handler.onHttpRequestBefore(chain, chain.request()));
                    return handler.onHttpResultResponse(bodyText(response), chain, response);
                });
            }
            retrofit = new Retrofit.Builder()
                    .baseUrl(config.baseUrl())
                    .client(client.build())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }
        return retrofit;
    }

    /** The body of a text or JSON response, read without consuming it; null for any other body. */
    private static String bodyText(Response response) throws IOException {
        ResponseBody body = response.body();
        MediaType type = body == null ? null : body.contentType();
        if (type == null || !("text".equals(type.type()) || type.subtype().contains("json"))) {
            return null;
        }
        return response.peekBody(Long.MAX_VALUE).string();
    }
}
