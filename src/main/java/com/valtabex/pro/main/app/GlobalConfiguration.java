package com.valtabex.pro.main.app;

import android.content.Context;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.integration.ConfigModule;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import timber.log.Timber;

/**
 * The app's global MVPArms configuration, named in the manifest meta-data: the server's base URL,
 * the headers every request carries, the expired-session check on every reply, the error toast
 * and the Gson options.
 */
public final class GlobalConfiguration implements ConfigModule {
    /** The reply code of an expired or invalid session. */
    private static final String CODE_TOKEN_EXPIRED = "100201";

    /** The app server. The system property valtabex.base_url points the app at another one. */
    public static String baseUrl() {
        return System.getProperty("valtabex.base_url", "https://api.service.example/");
    }

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        builder.baseurl(baseUrl())
                .globalHttpHandler(new GlobalHttpHandler() {
                    @Override
                    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
                        return request.newBuilder()
                                .header("token", SPStaticUtils.getString("user_token"))
                                .header("Client-Version", String.valueOf(AppUtils.getAppVersionCode()))
                                .header("Client-Source", "1")
                                .build();
                    }

                    @Override
                    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
                        if (httpResult != null && httpResult.trim().startsWith("{")) {
                            try {
                                if (CODE_TOKEN_EXPIRED.equals(new JSONObject(httpResult).optString("code"))) {
                                    // HomeActivity takes this to the login screen.
                                    EventBus.getDefault().post(CODE_TOKEN_EXPIRED, "token_Expired");
                                }
                            } catch (JSONException e) {
                                Timber.w(e, "reply is not JSON");
                            }
                        }
                        return response;
                    }
                })
                .responseErrorListener((ctx, t) -> {
                    Timber.w(t);
                    ToastUtils.showShort(t.getMessage() != null ? t.getMessage() : t.toString());
                })
                .gsonConfiguration((ctx, gsonBuilder) -> gsonBuilder.enableComplexMapKeySerialization());
    }
}
