package io.rx_cache2;

/** Stand-in for RxCache's EvictProvider: when true, drops every cached result of the provider method first. */
public class EvictProvider {
    private final boolean evict;

    public EvictProvider(boolean evict) {
        this.evict = evict;
    }

    public boolean toEvict() {
        return evict;
    }
}
