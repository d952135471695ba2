package io.rx_cache2;

/** Stand-in for RxCache's DynamicKeyGroup: one cached result per key and group (say, page and size). */
public class DynamicKeyGroup {
    private final Object dynamicKey;
    private final Object group;

    public DynamicKeyGroup(Object dynamicKey, Object group) {
        this.dynamicKey = dynamicKey;
        this.group = group;
    }

    public Object getDynamicKey() {
        return dynamicKey;
    }

    public Object getGroup() {
        return group;
    }
}
