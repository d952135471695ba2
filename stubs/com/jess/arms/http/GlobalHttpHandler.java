package com.jess.arms.http;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for MVPArms' GlobalHttpHandler: the app's hook on every Retrofit call. It may replace
 * the request before it is sent, and sees each response with its text body (null when the body is
 * not text or JSON) before the caller does.
 */
public interface GlobalHttpHandler {
    Request onHttpRequestBefore(Interceptor.Chain chain, Request request);

    Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response);
}
