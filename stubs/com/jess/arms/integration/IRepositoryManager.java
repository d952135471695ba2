package com.jess.arms.integration;

/** Stand-in for MVPArms' IRepositoryManager: hands out Retrofit services and RxCache providers. */
public interface IRepositoryManager {
    <T> T obtainRetrofitService(Class<T> service);

    <T> T obtainCacheService(Class<T> cache);
}
