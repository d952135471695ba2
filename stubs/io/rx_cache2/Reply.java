package io.rx_cache2;

/** Stand-in for RxCache's Reply: the data a provider method returns, cached or fresh. */
public final class Reply<T> {
    private final T data;

    public Reply(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
