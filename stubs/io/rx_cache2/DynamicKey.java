package io.rx_cache2;

/** Stand-in for RxCache's DynamicKey: keeps one cached result per key of a provider method. */
public class DynamicKey {
    private final Object dynamicKey;

    public DynamicKey(Object dynamicKey) {
        this.dynamicKey = dynamicKey;
    }

    public Object getDynamicKey() {
        return dynamicKey;
    }
}
