package io.rx_cache2.internal;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.DynamicKeyGroup;
import io.rx_cache2.EvictDynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

/**
 * Stand-in for RxCache, in memory. using(X.class) implements the provider interface X: a method
 * taking (Observable source, DynamicKey or DynamicKeyGroup, EvictProvider) returns, on each
 * subscription, an Observable of Reply with the cached data for that method and key, unless it was
 * evicted or is older than the method's @LifeCache; otherwise it subscribes to the source and
 * caches what it emits.
 */
public final class RxCache {
    private final Map<String, Entry> entries = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T using(Class<T> providers) {
        return (T) Proxy.newProxyInstance(providers.getClassLoader(), new Class<?>[]{providers},
                (proxy, method, args) -> method.getDeclaringClass() == Object.class
                        ? method.invoke(this, args)
                        : provide(providers.getName() + "." + method.getName(), method, args));
    }

    private Observable<Reply<Object>> provide(String provider, Method method, Object[] args) {
        Observable<?> source = null;
        String key = "";
        String group = "";
        EvictProvider evict = null;
        for (Object arg : args) {
            if (arg instanceof Observable) {
                source = (Observable<?>) arg;
            } else if (arg instanceof DynamicKey) {
                key = String.valueOf(((DynamicKey) arg).getDynamicKey());
            } else if (arg instanceof DynamicKeyGroup) {
                key = String.valueOf(((DynamicKeyGroup) arg).getDynamicKey());
                group = String.valueOf(((DynamicKeyGroup) arg).getGroup());
            } else if (arg instanceof EvictProvider) {
                evict = (EvictProvider) arg;
            }
        }
        if (source == null) {
            throw new IllegalArgumentException(provider + " takes no Observable to load from");
        }
        LifeCache life = method.getAnnotation(LifeCache.class);
        long lifeMillis = life == null ? Long.MAX_VALUE : life.timeUnit().toMillis(life.duration());
        String providerPrefix = provider + "\u0000";
        String keyPrefix = providerPrefix + key + "\u0000";
        String entryKey = keyPrefix + group;
        Observable<?> loader = source;
        EvictProvider evictProvider = evict;
        return Observable.defer(() -> {
            if (evictProvider != null && evictProvider.toEvict()) {
                String prefix = evictProvider instanceof EvictDynamicKey ? keyPrefix : providerPrefix;
                entries.keySet().removeIf(k -> k.startsWith(prefix));
            }
            Entry entry = entries.get(entryKey);
            if (entry != null && System.currentTimeMillis() - entry.savedAt < lifeMillis) {
                return Observable.just(new Reply<>(entry.data));
            }
            return loader.map(data -> {
                entries.put(entryKey, new Entry(data));
                return new Reply<>((Object) data);
            });
        });
    }

    private static final class Entry {
        final Object data;
        final long savedAt = System.currentTimeMillis();

        Entry(Object data) {
            this.data = data;
        }
    }
}
