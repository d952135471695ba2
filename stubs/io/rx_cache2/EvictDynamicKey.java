package io.rx_cache2;

/** Stand-in for RxCache's EvictDynamicKey: when true, drops only the cached results under the call's key. */
public class EvictDynamicKey extends EvictProvider {
    public EvictDynamicKey(boolean evict) {
        super(evict);
    }
}
