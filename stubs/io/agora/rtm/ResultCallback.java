package io.agora.rtm;

/** Stand-in for Agora RTM's ResultCallback: the outcome of one client call. */
public interface ResultCallback<T> {
    void onSuccess(T result);

    void onFailure(ErrorInfo errorInfo);
}
